/*
 * Holds a save result: an int Code, a Message String and a primitive boolean Data flag read
 * through isData.
 */
package zennono.com.cn.hk135.bean;

public class SaveAssessmentPatrolResultBean {


    /**
     * Code : 0
     * Message :
     * Data : true
     */

    private int Code;
    private String Message;
    /**
     * Primitive, so an unset flag reads false rather than null.
     */
    private boolean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }
}
