package zennono.com.cn.hk135.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Small helpers for input fields, scanned codes and JSON texts.
 */
public class MyUtils {

    /**
     * Splits a scanned facility code "code,toiletId,time,sign" into its parts; null when it does
     * not have at least those four.
     */
    public static ArrayList<String> ParsBarCode(String result) {
        if (result == null) {
            return null;
        }
        String[] parts = result.trim().split(",");
        if (parts.length < 4) {
            return null;
        }
        return new ArrayList<String>(Arrays.asList(parts));
    }

    /** Hides the keyboard for the view; true when it was shown. */
    public static boolean hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && view != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Whether a touch falls outside the focused EditText. */
    public static boolean isShouldHideInput(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            float x = event.getX();
            float y = event.getY();
            return !(x > location[0] && x < location[0] + view.getWidth()
                    && y > location[1] && y < location[1] + view.getHeight());
        }
        return false;
    }

    public static boolean isJSONValid(String text) {
        try {
            JSON.parse(text);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Keeps spaces out of the field and limits its length. */
    public static void setEditTextInputSpace(EditText editText, int maxLength) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
            }
        };
        editText.setFilters(new InputFilter[]{noSpace, new InputFilter.LengthFilter(maxLength)});
    }
}
