/*
 * Base RxJava observer for vehicle-platform calls. It works like the ERP variant, but it treats a
 * reply code of "0" as success and takes the error text from getMsg. Subscription runs the start
 * hook, each item is checked in onNext, and failures are mapped to a short message in onError.
 * onFinish then runs from either onError or onComplete, whichever ends the stream.
 */
package zennono.com.cn.hk135.common.http;

import android.net.ParseException;
import android.text.TextUtils;

import zennono.com.cn.hk135.common.BaseResponse;
import zennono.com.cn.hk135.utils.Logger;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 返回结果基类
 * @param <T>
 */
public abstract class HttpResponse<T> extends DisposableObserver<T> {

    // 服务器内部错误
    private static final int INTERNAL_SERVER_ERROR = 500;
    // 请求超时
    private static final int REQUEST_TIMEOUT = 408;
    // 错误网关
    private static final int BAD_GATEWAY = 502;
    // 禁止访问
    private static final int FORBIDDEN = 403;
    // 未授权的
    private static final int UNAUTHORIZED = 401;

    // 当路径不存在，或者服务器上找不到给定的资源
    private static final int NOT_FOUND = 404;
    // 网关超时
    private static final int GATEWAY_TIMEOUT = 504;
    // 服务不可用
    private static final int SERVICE_UNAVAILABLE = 503;


    /**
     * 此方法可以处理一些初始化的操作
     */
    @Override
    protected void onStart() {
        super.onStart();
        start();
    }

    /**
     * 在开始请求的失败，成功，完成 之前调用此方法，一般用于显示等待框
     */
    public void start() {
    }

    /**
     * 解析数据返回和异常处理
     */
    @Override
    public void onNext(T o) {
        // code 为 "0" 表示成功
        BaseResponse baseResponse = (BaseResponse) o;
        // The cast above requires T to extend BaseResponse, or a ClassCastException is thrown. A
        // null code does not equal "0" and goes to error.
        if (TextUtils.equals(baseResponse.getCode(), "0")) {
            success(o);
        } else {
            error(baseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String error;
        // Gson's JsonParseException and android.net.ParseException are RuntimeExceptions, so they
        // must be matched before the RuntimeException branch. Every HTTP status code maps to the
        // same message.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            error = "网络错误";   //均视为网络错误
        } else if (e instanceof ConnectException) {
            error = "连接错误";
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            error = "连接超时";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            error = "解析错误";            //均视为解析错误
        } else if (e instanceof RuntimeException) {
            Logger.e("HttpResponse", e.getMessage());
            error = "服务器返回的错误";
        } else {
            error = "未知错误";          //未知错误
        }
        // Each failure reports one message and only then runs the finish hook.
        error(error);
        onFinish();
    }

    @Override
    public void onComplete() {
        // onError and onComplete never both run for one stream, so onFinish is not repeated.
        onFinish();
    }

    /**
     * 完成请求时调用，无论成功或者失败
     * 一般用于隐藏等待框
     */
    public void onFinish() {
    }

    /**
     * 成功时调用
     */
    abstract public void success(T o);

    /**
     * 失败后调用
     */
    abstract public void error(String error);
}
