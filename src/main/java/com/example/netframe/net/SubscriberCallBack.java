/*
 * Rx subscriber that forwards each emitted item to an ApiCallback's onSuccess and turns any error
 * into a user-facing message for onFailure. onError tests the throwable against exception types in
 * a fixed order, and the first match decides the text. ApiException keeps its own message, which
 * is how server-side failures raised by HttpResultFunc reach the caller unchanged.
 */
package com.example.netframe.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import rx.Subscriber;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 将请求结果交给ApiCallback，出错时把异常转换为错误提示
 * 调用者自己对请求数据进行处理
 */
public class SubscriberCallBack extends Subscriber {
    public static final String TAG = "SubscriberCallBack";

    public ApiCallback apiCallback;
    /**
     * Default text; every onError branch overwrites it before onFailure is called.
     */
    public String errorMsg = "请求失败，请稍后重试";

    public SubscriberCallBack(ApiCallback apiCallback) {
        this.apiCallback = apiCallback;
    }

    /**
     * Completion needs no action, since each result is reported item by item in onNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // 网络超时
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            errorMsg = "网络连接超时";
        }

        // 连接错误
        else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorMsg = "网络连接异常";
        } else if (e instanceof HttpException) {             // HTTP错误
            errorMsg = "网络请求异常";
        }

        // 解析错误
        else if (e instanceof JSONException
                || e instanceof JsonParseException
                || e instanceof ParseException) {
            errorMsg = "数据解析异常";
        }

        // 证书验证失败
        else if (e instanceof SSLHandshakeException) {
            errorMsg = "证书验证失败";
        } else if (e instanceof IllegalArgumentException) {
            errorMsg = "参数错误";
        } else if (e instanceof ApiException) {
            // Server messages from HttpResultFunc or getApiExceptionMessage pass through as the
            // shown text.
            errorMsg = e.getMessage();
        } else {
            // Any other throwable, including a NullPointerException, gets this catch-all text.
            errorMsg = "未知错误，可能抛锚了吧~";
        }
        apiCallback.onFailure(errorMsg);
    }

    @Override
    public void onNext(Object o) {
        // The raw ApiCallback takes items unchecked, so the stream's element type must match the
        // callback's type parameter.
        apiCallback.onSuccess(o);
    }
}
