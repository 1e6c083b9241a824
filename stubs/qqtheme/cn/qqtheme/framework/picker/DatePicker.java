// Stand-in for AndroidPicker (cn.qqtheme.framework): year/month(/day) wheels; confirm reports zero-padded Strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

public class DatePicker extends DateTimePicker {
    private OnDatePickListener datePickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity, mode, NONE);
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month) {
        setSelectedDate(year, month, 1);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedDate(year, month, day);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        datePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    @Override
    protected void onWheeled(NumberPicker wheel, int index, int value) {
        if (wheelListener == null) {
            return;
        }
        if (wheel == yearWheel) {
            wheelListener.onYearWheeled(index, String.valueOf(value));
        } else if (wheel == monthWheel) {
            wheelListener.onMonthWheeled(index, pad(value));
        } else if (wheel == dayWheel) {
            wheelListener.onDayWheeled(index, pad(value));
        }
    }

    @Override
    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (datePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) datePickListener).onDatePicked(year, month, day);
        } else if (datePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) datePickListener).onDatePicked(year, month);
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
