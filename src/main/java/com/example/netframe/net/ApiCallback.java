/*
 * Receives the outcome of a request: the parsed model on success, or message text on failure.
 */
package com.example.netframe.net;

/**
 *  网络请求回调
 *
 * @param <T>
 */
public interface ApiCallback<T> {
    void onSuccess(T model);

    void onFailure(String msg);
}
