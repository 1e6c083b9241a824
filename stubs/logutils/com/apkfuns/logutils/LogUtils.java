// Stand-in for com.apkfuns.logutils: writes each message as one android.util.Log line, tagged with the calling class.
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object msg) {
        Log.d(tag(), String.valueOf(msg));
    }

    public static void d(String msg, Object... args) {
        Log.d(tag(), join(msg, args));
    }

    public static void i(Object msg) {
        Log.i(tag(), String.valueOf(msg));
    }

    public static void i(String msg, Object... args) {
        Log.i(tag(), join(msg, args));
    }

    public static void e(Object msg) {
        Log.e(tag(), String.valueOf(msg));
    }

    public static void e(String msg, Object... args) {
        Log.e(tag(), join(msg, args));
    }

    private static String join(String msg, Object[] args) {
        StringBuilder sb = new StringBuilder(String.valueOf(msg));
        if (args != null) {
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
        }
        return sb.toString();
    }

    private static String tag() {
        // [0] tag(), [1] d/i/e, [2] the caller
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return "LogUtils";
        }
        String name = trace[2].getClassName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }
}
