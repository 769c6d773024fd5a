/*
 * Supplies a ChannelApi service built with Retrofit, which uses a lenient Gson converter, RxJava
 * call adapters and the shared OkHttp client from NetworkManager.
 */
package app.channel

import app.net.http.NetworkManager
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API服务提供者
 * 用于创建Retrofit实例并获取API服务
 */
class ApiServiceProvider(
    private val apiClient: ChannelApiClient
) : Function0<ChannelApi> {
    /**
     * Each call builds a fresh Retrofit instance. A null baseUrl on the client throws here, before
     * any request is made.
     */
    override fun invoke(): ChannelApi {
        // 创建Retrofit实例并构建ChannelApi服务
        return Retrofit.Builder()
            .baseUrl(apiClient.baseUrl!!)
            .addConverterFactory(GsonConverterFactory.create(
                GsonBuilder().setLenient().create()
            ))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(NetworkManager.okHttpClient)
            .build()
            .create(ChannelApi::class.java)
    }
}
