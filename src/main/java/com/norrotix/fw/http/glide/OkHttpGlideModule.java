/*
 * Glide module that makes Glide fetch URL images through the OkHttp client from
 * OkHttpClientProvider instead of its default loader. applyOptions leaves Glide's defaults as they
 * are, and registerComponents swaps the GlideUrl-to-InputStream loader for OkHttp's.
 */
package com.norrotix.fw.http.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.Registry;
import app.net.http.OkHttpClientProvider;

import java.io.InputStream;

public class OkHttpGlideModule implements GlideModule{
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
        //用OkHttp的加载工厂替换默认的URL加载
        registry.replace(GlideUrl.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(OkHttpClientProvider.getClient()));
    }
}
