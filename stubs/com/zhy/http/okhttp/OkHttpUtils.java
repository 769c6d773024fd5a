// Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp), not the real library: request
// builders over one shared OkHttp client, which does the real HTTP work.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private OkHttpUtils() {
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
