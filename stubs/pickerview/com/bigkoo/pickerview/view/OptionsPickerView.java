// Stand-in for Android-PickerView: up to three option wheels (linked or not); confirm reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<List<T>> linked2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        addWheel(wheel1);
        addWheel(wheel2);
        addWheel(wheel3);
        fill(wheel1, null, 0);
        fill(wheel2, null, 0);
        fill(wheel3, null, 0);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked2 != null) {
                    fill(wheel2, newVal < linked2.size() ? linked2.get(newVal) : null, 0);
                }
            }
        });
    }

    /** Second wheel shows the list that belongs to the first wheel's position. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        linked2 = options2Items;
        fill(wheel1, options1Items, options.option1);
        int first = wheel1.getVisibility() == View.VISIBLE ? wheel1.getValue() : 0;
        fill(wheel2, options2Items != null && first < options2Items.size() ? options2Items.get(first) : null, 0);
        fill(wheel3, null, 0);
    }

    /** Three independent wheels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked2 = null;
        fill(wheel1, options1Items, options.option1);
        fill(wheel2, options2Items, 0);
        fill(wheel3, options3Items, 0);
    }

    private void fill(NumberPicker wheel, List<?> items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        wheel.setWrapSelectorWheel(options.cyclic);
        wheel.setVisibility(View.VISIBLE);
    }

    /** An item shows its getPickerViewText() when it has one, else its toString(). */
    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }

    private static int value(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), null);
        }
    }
}
