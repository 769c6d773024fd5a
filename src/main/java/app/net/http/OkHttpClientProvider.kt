/*
 * Builds the shared OkHttpClient from NetworkManager.config. It uses one timeout in seconds for
 * read, write and connect, adds a disk cache, and attaches an optional event listener and
 * interceptors.
 */
package app.net.http

import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

object OkHttpClientProvider : () -> OkHttpClient {
  override fun invoke(): OkHttpClient {
    val okHttpClient = OkHttpClient.Builder()
      .readTimeout(NetworkManager.config.timeOut, TimeUnit.SECONDS)
      .writeTimeout(NetworkManager.config.timeOut, TimeUnit.SECONDS)
      .connectTimeout(NetworkManager.config.timeOut, TimeUnit.SECONDS)
      .cache(Cache(File(NetworkManager.config.cacheDir), NetworkManager.config.maxCacheSize))
      .also { builder ->
        //捕获请求过程事件
        NetworkManager.config.eventListenerFactory?.let { builder.eventListenerFactory(it) }
        // Application interceptors are added in list order, so the first one in the list sees each
        // call first.
        NetworkManager.config.interceptor?.forEach {
          builder.addInterceptor(it)
        }
        // Network interceptors run around each network exchange. In OkHttp they are not reached
        // for responses served from the cache.
        NetworkManager.config.networkInterceptor?.forEach {
          builder.addNetworkInterceptor(it)
        }
      }

    return okHttpClient.build()
  }

}
