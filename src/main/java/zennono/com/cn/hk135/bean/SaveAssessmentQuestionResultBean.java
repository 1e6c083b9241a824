/*
 * Holds a Code, a Message and a Boolean Data flag that can also be null.
 */
package zennono.com.cn.hk135.bean;

public class SaveAssessmentQuestionResultBean {

    /**
     * Code : 0
     * Message :
     * Data : true
     */

    private int Code;
    private String Message;
    private Boolean Data;

}
