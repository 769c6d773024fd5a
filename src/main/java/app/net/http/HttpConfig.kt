/*
 * Holds the settings that the OkHttp and Retrofit providers read. They are built through the
 * nested Builder, whose setters each store one value and return the same builder so calls can be
 * chained. build copies the current fields into a new HttpConfig, and the builder can still be
 * used afterwards.
 */
package app.net.http

import okhttp3.EventListener
import okhttp3.Interceptor

/**
 *  @pName: 配置类
 */
class HttpConfig(val baseUrl: String, val cacheDir: String, val maxCacheSize: Long, val timeOut: Long,
                 val isDebug: Boolean, val interceptor: List<Interceptor>?, val networkInterceptor: List<Interceptor>?, val eventListenerFactory: EventListener.Factory?) {

  companion object {
    /**
     * Cache limit in bytes, as passed to the OkHttp Cache: 10 × 1024 × 1024 = 10,485,760, or 10
     * MiB.
     */
    const val MAX_CACHE_SIZE: Long = 10 * 1024 * 1024
    /**
     * Default for all three OkHttp timeouts, which the client provider applies in seconds.
     */
    const val DEFAULT_TIME_OUT: Long = 15
  }

  //构造器
  class Builder {
    private var baseUrl: String = ""
    private var cacheDir: String = ""
    private var maxCacheSize: Long = MAX_CACHE_SIZE
    private var timeOut: Long = DEFAULT_TIME_OUT
    private var isDebug: Boolean = false
    /**
     * A null list means no extra interceptors, because the client provider skips it.
     */
    private var interceptor: List<Interceptor>? = null
    private var networkInterceptor: List<Interceptor>? = null
    private var eventListenerFactory: EventListener.Factory? = null

    fun setInterceptor(interceptor: List<Interceptor>): Builder {
      this.interceptor = interceptor
      return this
    }

    fun setNetworkInterceptor(networkInterceptor: List<Interceptor>): Builder {
      this.networkInterceptor = networkInterceptor
      return this
    }

    fun setEventListenerFactory(eventListenerFactory: EventListener.Factory): Builder {
      this.eventListenerFactory = eventListenerFactory
      return this
    }

    fun setTimeOut(timeOut: Long): Builder {
      this.timeOut = timeOut
      return this
    }

    fun setDebug(debug: Boolean): Builder {
      isDebug = debug
      return this
    }

    fun setBaseUrl(baseUrl: String): Builder {
      this.baseUrl = baseUrl
      return this
    }

    fun setCacheDir(cacheDir: String): Builder {
      this.cacheDir = cacheDir
      return this
    }

    fun setMaxCacheSize(maxCacheSize: Long): Builder {
      this.maxCacheSize = maxCacheSize
      return this
    }

    /**
     * Performs no checks: unset fields keep the defaults above, and the interceptor lists are
     * passed on as given.
     */
    fun build(): HttpConfig {
      return HttpConfig(
        baseUrl,
        cacheDir,
        maxCacheSize,
        timeOut,
        isDebug,
        interceptor,
        networkInterceptor,
        eventListenerFactory
      )
    }
  }
}
