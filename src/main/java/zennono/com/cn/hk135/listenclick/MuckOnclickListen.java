/*
 * Click callback passing a string with one MuckTransportBean.MuckArrayBean entry.
 */
package zennono.com.cn.hk135.listenclick;

import zennono.com.cn.hk135.bean.MuckTransportBean;

public interface MuckOnclickListen {
void muckOnclick(String string, MuckTransportBean.MuckArrayBean muckArrayBean);
}
