/*
 * Builds Retrofit on config.baseUrl over the shared OkHttpClient, and parses bodies with a
 * separate Gson from GsonConverterFactory.
 */
package app.net.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider : () -> Retrofit {
  override fun invoke(): Retrofit {
    return Retrofit.Builder()
      .baseUrl(NetworkManager.config.baseUrl)
      .client(NetworkManager.okHttpClient)
      .addConverterFactory(GsonConverterFactory.create())
      .build()
  }

}
