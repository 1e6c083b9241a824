// Stand-in for AndroidPicker (cn.qqtheme.framework): year/month/day wheels plus optional hour/minute; confirm reports zero-padded Strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends WheelPicker {
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int HOUR_24 = 3;

    protected final int dateMode;
    protected final int timeMode;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int[] selected;
    protected NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener dateTimeListener;

    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    protected DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selected = new int[]{year, month, day, hour, minute};
    }

    protected void setSelectedDate(int year, int month, int day) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        dateTimeListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(yearWheel != null ? yearWheel.getValue() : selected[0]);
    }

    public String getSelectedMonth() {
        return pad(monthWheel != null ? monthWheel.getValue() : selected[1]);
    }

    public String getSelectedDay() {
        return pad(dayWheel != null ? dayWheel.getValue() : selected[2]);
    }

    protected static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private static NumberPicker.Formatter twoDigits() {
        return new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return pad(value);
            }
        };
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        yearWheel = newWheel(startYear, endYear, selected[0]);
        monthWheel = newWheel(1, 12, selected[1]);
        monthWheel.setFormatter(twoDigits());
        layout.addView(yearWheel, wheelParams());
        layout.addView(monthWheel, wheelParams());
        if (dateMode != YEAR_MONTH) {
            dayWheel = newWheel(1, day(yearWheel.getValue(), monthWheel.getValue(), 1).getActualMaximum(Calendar.DAY_OF_MONTH), selected[2]);
            dayWheel.setFormatter(twoDigits());
            layout.addView(dayWheel, wheelParams());
        }
        if (timeMode != NONE) {
            hourWheel = newWheel(startHour, endHour, selected[3]);
            hourWheel.setFormatter(twoDigits());
            minuteWheel = newWheel(0, 59, selected[4]);
            minuteWheel.setFormatter(twoDigits());
            layout.addView(hourWheel, wheelParams());
            layout.addView(minuteWheel, wheelParams());
        }
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (dayWheel != null && picker != dayWheel) {
                    dayWheel.setMaxValue(day(yearWheel.getValue(), monthWheel.getValue(), 1).getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                onWheeled(picker, newVal - picker.getMinValue(), newVal);
            }
        };
        yearWheel.setOnValueChangedListener(listener);
        monthWheel.setOnValueChangedListener(listener);
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener(listener);
        }
        return layout;
    }

    /** A wheel moved; subclasses report it. */
    protected void onWheeled(NumberPicker wheel, int index, int value) {
    }

    @Override
    protected void onSubmit() {
        Calendar c = day(yearWheel.getValue(), monthWheel.getValue(), dayWheel != null ? dayWheel.getValue() : 1);
        Calendar start = day(startYear, startMonth, dateMode == YEAR_MONTH ? 1 : startDay);
        Calendar end = day(endYear, endMonth, dateMode == YEAR_MONTH ? 1 : endDay);
        if (c.before(start)) {
            c = start;
        } else if (c.after(end)) {
            c = end;
        }
        String year = String.valueOf(c.get(Calendar.YEAR));
        String month = pad(c.get(Calendar.MONTH) + 1);
        String dayOfMonth = pad(c.get(Calendar.DAY_OF_MONTH));
        String hour = "";
        String minute = "";
        if (hourWheel != null) {
            int h = hourWheel.getValue();
            int m = minuteWheel.getValue();
            if (h == startHour) {
                m = Math.max(m, startMinute);
            }
            if (h == endHour) {
                m = Math.min(m, endMinute);
            }
            hour = pad(h);
            minute = pad(m);
        }
        onPicked(year, month, dayOfMonth, hour, minute);
    }

    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (dateTimeListener != null) {
            dateTimeListener.onDateTimePicked(year, month, day, hour, minute);
        }
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
