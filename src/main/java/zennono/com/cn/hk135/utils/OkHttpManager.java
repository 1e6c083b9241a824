package zennono.com.cn.hk135.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts forms and JSON bodies to the server and hands the parsed reply back on the main thread.
 */
public class OkHttpManager {

    public interface HttpCallBack {
        void onResponse(JSONObject object);

        void onFailure(String message);
    }

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpManager instance;
    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    public void post(List<Param> params, String url, HttpCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Param param : params) {
                builder.add(param.key, param.value == null ? "" : param.value);
            }
        }
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callBack);
    }

    /** A multipart form: the params as fields and each non-null file as a "file" part. */
    public void post(List<Param> params, List<File> files, String url, HttpCallBack callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Param param : params) {
            builder.addFormDataPart(param.key, param.value == null ? "" : param.value);
        }
        for (File file : files) {
            if (file != null) {
                builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callBack);
    }

    public void postJson(String url, Map<String, Object> params, HttpCallBack callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private void enqueue(Request request, final HttpCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    fail(callBack, e.getMessage());
                    return;
                }
                if (!response.isSuccessful()) {
                    fail(callBack, "HTTP " + response.code());
                    return;
                }
                final JSONObject object;
                try {
                    object = JSON.parseObject(body);
                } catch (RuntimeException e) {
                    fail(callBack, e.getMessage());
                    return;
                }
                if (object == null) {
                    fail(callBack, "empty reply");
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(object);
                    }
                });
            }
        });
    }

    private void fail(final HttpCallBack callBack, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(message);
            }
        });
    }
}
