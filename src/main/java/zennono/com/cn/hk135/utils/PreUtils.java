package zennono.com.cn.hk135.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's preferences: values, serialized objects and string lists.
 */
public class PreUtils {

    private static final String PREFS = "config";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveObject(Context context, String key, Object object) {
        if (object == null) {
            prefs(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject((Serializable) object);
            out.close();
            prefs(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            Logger.e("PreUtils", "saveObject " + key + ": " + e);
        }
    }

    public static Object getObject(Context context, String key) {
        String value = prefs(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            Logger.e("PreUtils", "getObject " + key + ": " + e);
            return null;
        }
    }

    public static void saveCollection(Set<String> set, Context context, String key) {
        prefs(context).edit().putStringSet(key, new HashSet<String>(set)).apply();
    }

    public static Set<String> loadSetByKey(Context context, String key) {
        return new HashSet<String>(prefs(context).getStringSet(key, new HashSet<String>()));
    }

    /** Keeps the list's order and repeats (a JSON array); a key saved with saveCollection reads as its set. */
    public static void saveArrayListByKey(ArrayList<String> list, Context context, String key) {
        prefs(context).edit().putString(key, JSON.toJSONString(list == null ? new ArrayList<String>() : list)).apply();
    }

    public static ArrayList<String> loadArrayListByKey(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        if (value instanceof String) {
            return new ArrayList<String>(JSON.parseArray((String) value, String.class));
        }
        return new ArrayList<String>(loadSetByKey(context, key));
    }

    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static void setValue(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getValue(String key, Context context) {
        return prefs(context).getString(key, "");
    }

    public static void setIntValue(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getIntValue(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    public static void setBooleanValue(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanValue(String key, Context context) {
        return prefs(context).getBoolean(key, false);
    }
}
