/*
 * Request callback like ApiCallback with an extra onOffline hook taking a message.
 */
package com.example.netframe.net;

/**
 *  网络请求回调
 *
 * @param <T>
 */
public interface ApiCallbackOffline<T> {
    void onSuccess(T model);

    void onOffline(String msg);

    void onFailure(String msg);
}
