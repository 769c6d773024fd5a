/*
 * OkHttp interceptor that copies each request and adds every entry of a supplied header map before
 * passing it down the chain.
 */
package com.example.netframe.net;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 实现对header 的自定义
 */

public class RequestHeaderInterceptor implements Interceptor {
    public Map<String, String> header;

    public RequestHeaderInterceptor() {
    }

    public RequestHeaderInterceptor(Map<String, String> header) {
        this.header = header;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request()
                .newBuilder();
        // With no map or an empty one, the request goes on unchanged; the no-arg constructor
        // leaves header null, so it takes this path.
        if (header == null || header.size() == 0) {

            return chain.proceed(builder.build());
        }

        for (String key : header.keySet()) {
            // addHeader appends rather than replaces, so a key already on the request ends up with
            // two values.
            builder.addHeader(key, header.get(key));
        }

        return chain.proceed(builder.build());
    }
}
