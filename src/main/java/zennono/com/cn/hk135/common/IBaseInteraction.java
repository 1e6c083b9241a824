/*
 * Declares a generic callback pair: success with a typed result, or error with a message.
 */
package zennono.com.cn.hk135.common;

public interface IBaseInteraction {
    /**
     * 通用接口回调
     * @param <T>
     */
    interface BaseListener<T>{
        void success(T t);
        void error(String msg);
    }
}
