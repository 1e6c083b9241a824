package zennono.com.cn.hk135.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of a chart: the label at the entry's index.
 */
public class MyXFormatter implements IAxisValueFormatter {

    private final String[] values;

    public MyXFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
