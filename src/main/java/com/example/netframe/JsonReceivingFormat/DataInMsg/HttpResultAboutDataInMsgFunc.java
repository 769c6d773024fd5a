/*
 * Maps a HttpResultAboutDataInMsg to its msg when code is 0, and otherwise throws ApiException
 * carrying that msg, for use as an Rx map step.
 */
package com.example.netframe.JsonReceivingFormat.DataInMsg;

import com.example.netframe.net.ApiException;

import rx.functions.Func1;

/**
 * 用来统一处理Http的msg中含有data的结果
 * */
public class HttpResultAboutDataInMsgFunc implements Func1<HttpResultAboutDataInMsg, Object> {


    @Override
    public Object call(HttpResultAboutDataInMsg httpResult) {
        // Any nonzero code counts as failure, and the same msg then becomes the exception text.
        if (httpResult.getCode() != 0) {
            throw new ApiException(httpResult.getErrmsg());
        }

        return  httpResult.getErrmsg();
    }



}
