/*
 * Callback receiving an integer index and a string named fragment.
 */
package zennono.com.cn.hk135.listenclick;

/**
 * 描述:执行任务
 */
public interface ExecuteTaskOnclickListen {

    void executeTaskOnclick(int newIndex,String fragment);

}
