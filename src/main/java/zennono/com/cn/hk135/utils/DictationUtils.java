package zennono.com.cn.hk135.utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * Dictation: recognises speech through the cloud recogniser and appends the words to a text field.
 */
public class DictationUtils {

    public static void initSpeech(final Context context, final TextView textView) {
        final SpeechRecognizer recognizer = SpeechRecognizer.createRecognizer(context, null);
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("result_type", "json");
        recognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
            }

            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                textView.append(words(results.getResultString()));
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(textView.getText().length());
                }
                if (isLast) {
                    recognizer.destroy();
                }
            }

            @Override
            public void onError(SpeechError error) {
                Toast.makeText(context, error.getPlainDescription(true), Toast.LENGTH_SHORT).show();
                recognizer.destroy();
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
    }

    /** The words of one JSON result: ws[].cw[0].w joined. */
    private static String words(String json) {
        StringBuilder text = new StringBuilder();
        JSONArray ws = JSON.parseObject(json).getJSONArray("ws");
        if (ws != null) {
            for (int i = 0; i < ws.size(); i++) {
                JSONArray cw = ws.getJSONObject(i).getJSONArray("cw");
                if (cw != null && !cw.isEmpty()) {
                    JSONObject word = cw.getJSONObject(0);
                    text.append(word.getString("w"));
                }
            }
        }
        return text.toString();
    }
}
