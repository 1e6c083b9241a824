// Stand-in for AndroidPicker (cn.qqtheme.framework): two independent String wheels; confirm reports both indexes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class DoublePicker extends WheelPicker {
    private final List<String> firstData;
    private final List<String> secondData;
    private String firstLabel = "";
    private String secondLabel = "";
    private NumberPicker firstWheel, secondWheel;
    private OnPickListener listener;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
    }

    /** Labels shown after the first and after the second wheel. */
    public void setSecondLabel(String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    private NumberPicker wheelOf(List<String> data) {
        NumberPicker wheel = newWheel(0, data.size() - 1, 0);
        if (!data.isEmpty()) {
            wheel.setDisplayedValues(data.toArray(new String[0]));
        }
        return wheel;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        firstWheel = wheelOf(firstData);
        secondWheel = wheelOf(secondData);
        layout.addView(firstWheel, wheelParams());
        layout.addView(label(firstLabel));
        layout.addView(secondWheel, wheelParams());
        layout.addView(label(secondLabel));
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !firstData.isEmpty() && !secondData.isEmpty()) {
            listener.onPicked(firstWheel.getValue(), secondWheel.getValue());
        }
    }

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }
}
