package zennono.com.cn.hk135.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the screens show and send them.
 */
public class TimeDateUtils {

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String now(String pattern) {
        return format(new Date(), pattern);
    }

    /** Today, "yyyy/MM/dd". */
    public static String getDate() {
        return now("yyyy/MM/dd");
    }

    /** This month, "yyyy年MM月". */
    public static String getDateMonth() {
        return now("yyyy年MM月");
    }

    /** Now, "yyyy/MM/dd HH:mm". */
    public static String getDateTime() {
        return now("yyyy/MM/dd HH:mm");
    }

    /** The start of today, "yyyy/MM/dd 00:00". */
    public static String getDateTimeStart() {
        return now("yyyy/MM/dd") + " 00:00";
    }

    /** Today, "yyyy年MM月dd日". */
    public static String getDateByChinaese() {
        return now("yyyy年MM月dd日");
    }

    /** The first day of this year, "yyyy/01/01". */
    public static String getDayofYear() {
        return now("yyyy") + "/01/01";
    }

    /** The first moment of this month, "yyyy-MM-01 00:00:00". */
    public static String getDayofMonth() {
        return now("yyyy-MM") + "-01 00:00:00";
    }

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    public static String getNowTime() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /** Now, "yyyy-MM-dd HH:mm". */
    public static String getTime() {
        return now("yyyy-MM-dd HH:mm");
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** The first day of the month, "yyyy-MM-dd". */
    public static String getMonthOneDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** The last day of the month, "yyyy-MM-dd". */
    public static String getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /** Now moved by the given days, "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeByDay(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Now moved by the given hours, "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeByHour(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    /** A number of hours as "剩余N天M小时" (or "剩余M小时" under a day). */
    public static String getDayByHour(String hours) {
        double value;
        try {
            value = Double.parseDouble(hours);
        } catch (Exception e) {
            return "剩余" + hours;
        }
        long total = (long) value;
        long days = total / 24;
        long rest = total % 24;
        return days > 0 ? "剩余" + days + "天" + rest + "小时" : "剩余" + rest + "小时";
    }

    public static String getDayByHour(int hours) {
        return getDayByHour(String.valueOf(hours));
    }

    public static String getDayByHour(double hours) {
        return getDayByHour(String.valueOf(hours));
    }

    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getDateToString(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    /** Whether now lies between two times of today given as "HH:mm:ss". */
    public static boolean belongWorkTime(String start, String end) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
            Date now = sdf.parse(now("HH:mm:ss"));
            return !now.before(sdf.parse(start)) && !now.after(sdf.parse(end));
        } catch (ParseException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }
}
