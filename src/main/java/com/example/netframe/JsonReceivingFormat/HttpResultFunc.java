/*
 * Unwraps HttpResult to its data, throwing ApiException with the message unless code is 0 and the
 * message equals the success text.
 */
package com.example.netframe.JsonReceivingFormat;

import com.example.netframe.net.ApiException;

import rx.functions.Func1;

/**
 * 用来统一处理Http的
 * 返回的结果是指定类结果
 *
 * @param <T>
 */
public class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> httpResult) {
        //请求失败
        if (httpResult.getCode() != 0) {
            throw new ApiException(httpResult.getErrmsg());
        }

        // When code is 0, msg must be non-null, since equals is called on it.
        if (!httpResult.getErrmsg().equals("成功"))
            throw new ApiException(httpResult.getErrmsg());
        return httpResult.getData();
    }


}
