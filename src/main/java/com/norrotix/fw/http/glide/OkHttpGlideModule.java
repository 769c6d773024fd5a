package com.norrotix.fw.http.glide;

import android.content.Context;

import b.b.H;

import e.c.a.e.c.l_2;
import e.c.a.e_2;
import e.c.a.g.b_2;
import e.c.a.k_2;
import app.net.http.OkHttpClientProvider;

import java.io.InputStream;

public class OkHttpGlideModule implements b_2{
    /**
     * The builder is left unchanged; only the registry is customised.
     */
    @Override
    public void a(@H Context context, @H e_2 builder) {
    }

    @Override
    public void a(@H Context context, @H e.c.a.b_2 glide, @H k_2 registry) {
        //用OkHttp的加载工厂替换默认的URL加载
        registry.c(l_2.class, InputStream.class,
                new e.c.a.d.a.b_2.a_2(OkHttpClientProvider.getClient()));
    }
}
