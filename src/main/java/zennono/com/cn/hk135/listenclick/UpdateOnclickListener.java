/*
 * Click callback reporting a single integer, named oldIndex, to implementers.
 */
package zennono.com.cn.hk135.listenclick;

public interface UpdateOnclickListener {
    void updateOnclick(int oldIndex);
}
