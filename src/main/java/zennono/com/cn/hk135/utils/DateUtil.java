package zennono.com.cn.hk135.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts: today, a day or a month before or after a shown date.
 */
public class DateUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy年MM月";

    /** Now, "yyyy-MM-dd HH:mm". */
    public static String currentTimeFormat() {
        return dateToString(new Date(), "yyyy-MM-dd HH:mm");
    }

    /** Today, "yyyy-MM-dd". */
    public static String dateFormat() {
        return dateToString(new Date(), DAY);
    }

    /** Now, "yyyy/MM/dd HH:mm:ss". */
    public static String getDateTime() {
        return dateToString(new Date(), "yyyy/MM/dd HH:mm:ss");
    }

    public static String addDateStr(String date, int days) {
        return shift(date, dayPattern(date), Calendar.DAY_OF_MONTH, days);
    }

    public static String minusDateStr(String date, int days) {
        return shift(date, dayPattern(date), Calendar.DAY_OF_MONTH, -days);
    }

    /** Shown dates come as "yyyy-MM-dd", "yyyy/MM/dd" or "yyyy年MM月dd日". */
    private static String dayPattern(String date) {
        if (date != null && date.contains("年")) {
            return "yyyy年MM月dd日";
        }
        return date != null && date.contains("/") ? "yyyy/MM/dd" : DAY;
    }

    public static String addMonthDateStr(String month) {
        return shift(month, MONTH, Calendar.MONTH, 1);
    }

    public static String minusMonthDateStr(String month) {
        return shift(month, MONTH, Calendar.MONTH, -1);
    }

    private static String shift(String text, String pattern, int field, int amount) {
        Date date = stringToDate(text, pattern);
        if (date == null) {
            return text;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return dateToString(calendar.getTime(), pattern);
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date stringToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date longToDate(long time, String pattern) {
        return stringToDate(longToString(time, pattern), pattern);
    }

    public static String longToString(long time, String pattern) {
        return dateToString(new Date(time), pattern);
    }
}
