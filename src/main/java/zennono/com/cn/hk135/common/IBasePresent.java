/*
 * Two lifecycle hooks, onStart and onDestroy, that every presenter implementing this must supply.
 */
package zennono.com.cn.hk135.common;

/**
 * P层接口
 */
public interface IBasePresent {
    void onStart();

    void onDestroy();
}
