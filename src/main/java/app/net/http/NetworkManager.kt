/*
 * init must run before the first read of retrofit or okHttpClient, because both lazy builders read
 * config once.
 */
package app.net.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

object NetworkManager {
  lateinit var config: HttpConfig
    private set
  val retrofit: Retrofit by lazy(RetrofitProvider)
  val okHttpClient: OkHttpClient by lazy(OkHttpClientProvider)

  fun init(config: HttpConfig) {
    this.config = config
  }
}
