/*
 * Exposes two strings per item: picker view text and picker id text.
 */
package zennono.com.cn.hk135.listenclick;

public interface IPickerViewData {
    String getPickerViewText();
    String getPickerIdViewText();
}
