package zennono.com.cn.hk135.utils;

import android.content.Context;
import android.content.SharedPreferences;

import zennono.com.cn.hk135.MyApplication;

/**
 * The signed-in account and its token, kept in the "user" preferences that LocationService reads.
 */
public class LocalUser {

    private static final String PREFS = "user";
    private static LocalUser instance;

    public static synchronized LocalUser getInstance() {
        if (instance == null) {
            instance = new LocalUser();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return MyApplication.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs().getString("token", "");
    }

    public void setToken(String token) {
        prefs().edit().putString("token", token).apply();
    }

    public String getAccount() {
        return prefs().getString("account", "");
    }

    public void setAccount(String account) {
        prefs().edit().putString("account", account).apply();
    }
}
