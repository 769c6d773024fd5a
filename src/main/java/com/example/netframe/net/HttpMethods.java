/*
 * Builds one shared Retrofit instance lazily, with a lenient Gson converter, an RxJava call
 * adapter, the configured base URL and the OkHttp client from NetworkManager. The static retrofit
 * field is filled on the first construction and reused afterwards. getInstance constructs a
 * throwaway HttpMethods only to run that setup, then returns the shared instance.
 */
package com.example.netframe.net;

import com.example.netframe.NetFrameConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.net.http.NetworkManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 统一网络处理
 */
public class HttpMethods {

    /**
     * Static and public, so every HttpMethods shares it; it stays null until the first constructor
     * call.
     */
    public static Retrofit retrofit = null;

    public HttpMethods() {
        if (retrofit == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(NetFrameConfig.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(NetworkManager.INSTANCE.getOkHttpClient())
                    .build();
        }
    }

    public static Retrofit getInstance() {
        return new HttpMethods().getServer();
    }

    public Retrofit getServer() {
        return retrofit;
    }
}
