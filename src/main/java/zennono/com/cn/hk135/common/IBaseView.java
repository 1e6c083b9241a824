/*
 * The smallest view contract: a view only has to show a text message.
 */
package zennono.com.cn.hk135.common;

/**
 * 视图层接口
 */
public interface IBaseView {
    void showMsg(String message);
}
