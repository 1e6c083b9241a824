/*
 * OkHttp interceptor that refuses to send when there is no network and, at NORMAL level, rebuilds
 * and logs each outgoing request. At that level the body is read into a string and, when an
 * isEncode header is present, passed through encryptionJson and encryptionBody before a new
 * request with extra headers is sent. DOWNLOAD and UPLOAD send the original request untouched.
 * After the call the whole reply body is buffered, so a copy can be logged while the body stays
 * readable downstream.
 */
package zennono.com.cn.hk135.common.http;

import android.text.TextUtils;

import zennono.com.cn.hk135.MyApplication;
import zennono.com.cn.hk135.utils.Logger;
import zennono.com.cn.hk135.utils.NetUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HttpInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static final int HTTP_CODE_ACCEPT = 202;
    private static final String TAG = "REQUEST";

    private Level mLevel;

    public enum Level {
        NORMAL,
        DOWNLOAD,
        UPLOAD
    }

    public HttpInterceptor() {
        this.mLevel = Level.NORMAL;
    }

    public HttpInterceptor(Level level) {
        mLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // -1 表示当前无网络
        if (NetUtils.getNetType(MyApplication.getApp()) == -1) {
            // This is a java.lang.Error, not an IOException. If it reaches onError in HttpResponse
            // or HttpErpResponse, it matches none of their specific types and gets the
            // unknown-error message.
            throw new Error("网络连接异常，请检查网络后重试");
        }

        Request request = chain.request();
        RequestBody originBody = request.body();

        Request loggingRequest = null;
        if (mLevel == Level.NORMAL) {
            HttpUrl httpUrl = request.url();
            HttpUrl.Builder builder = httpUrl.newBuilder();

            Buffer buffer = new Buffer();
            // At NORMAL level the request must carry a body, because it is written out here to be
            // logged.
            originBody.writeTo(buffer);
            String originJson = buffer.readString(UTF8);
            buffer.flush();
            buffer.close();

            String isEncode = request.header("isEncode");
            // An absent or empty isEncode header keeps the original JSON and body. Any non-empty
            // value, whatever it says, routes the body through the encryption helpers.
            String encryptionJson = TextUtils.isEmpty(isEncode) ? originJson : encryptionJson(originJson);

            // addHeader appends rather than replaces, so a Content-Type already on the request
            // stays alongside this one. The URL is rebuilt unchanged from the original.
            loggingRequest = request.newBuilder()
                    .method(request.method(),
                            TextUtils.isEmpty(isEncode) ? request.body() : encryptionBody(encryptionJson, httpUrl))
                    .url(builder.build())
                    .addHeader("Content-Type", "application/json")
                    .addHeader("appType", "android")
                    .build();

            // versionName and version are only read here, never added, so they log as empty lists
            // unless an earlier step set them.
            Logger.i(TAG, "Request\n" + "param->[T_T] ：" + originJson + "\n" +
                    "url->[=_=]   ：" + httpUrl + "\n" +
                    "method->[^_^]：" + request.method()
                    + "\nappType: " + loggingRequest.headers("appType")
                    + "     versionName: " + loggingRequest.headers("versionName")
                    + "     version: " + loggingRequest.headers("version")
            );
        }

        Response response = null;
        long timer = System.nanoTime();

        try {
            if (mLevel == Level.NORMAL) {
                response = chain.proceed(loggingRequest);
            } else {
                response = chain.proceed(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        timer = System.nanoTime() - timer;
        // Covers the whole downstream chain; for example, 1,250,000,000 ns becomes 1250 ms.
        long mSec = TimeUnit.NANOSECONDS.toMillis(timer);

        // 返回体返回
        ResponseBody responseBody = response.body();
        // Read before buffering, and it can be -1 when the length is unknown. Because -1 still
        // passes the != 0 check below, only a declared zero length skips the log.
        long contentLength = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        // Holds the full body in memory. The log reads a clone, so the original bytes remain for
        // the converter.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                // An unsupported declared charset skips logging but still returns the reply.
                return response;
            }
        }

        if (!isPlaintext(buffer)) {

            return response;
        }

        if (contentLength != 0) {
            Logger.i(TAG, "Answer\n" +
                    "url:" + response.request().url() + "\n" +
                    "x-service-id:" + loggingRequest.headers("x-service-id") + "\n" +
                    buffer.clone().readString(charset) + "\n" +
                    "timer:" + mSec + "ms");
        }

        return response;
    }

    /**
     * json体
     */
    private RequestBody encryptionBody(String encryptionContent, HttpUrl httpUrl) throws IOException {
        // Wraps the text in a body, writes it back out to log it, then returns a fresh body built
        // from the same text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("UTF-8"), encryptionContent);
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        String encryption = buffer.readString(UTF8);
        Logger.i(TAG, "Request\n" + "param->[Encrypt] ：" + encryption + "\n" +
                "url->[=_=]   ：" + httpUrl);
        return RequestBody.create(MediaType.parse("UTF-8"), encryption);
    }

    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    private String encryptionJson(String data) {
        return data;
    }


    /**
     * Checks at most the first 64 bytes and 16 code points. Any ISO control character that is not
     * whitespace, such as NUL, marks the body as binary, while tab and newline pass. An empty
     * buffer gives true, and a body that ends inside a multi-byte UTF-8 sequence throws
     * EOFException and gives false.
     */
    private static boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

}
