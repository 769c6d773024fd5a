/*
 * An OkHttp interceptor that adds the same set of client and device headers to every outgoing
 * request. buildHeaders builds those pairs from AppConfig, DeviceInfo, connectivity and the saved
 * user token. CookieSetup also uses it to mirror the pairs into WebView cookies. The values are
 * rebuilt on each call, so token and network changes take effect on the next request without any
 * setup order.
 */
package app.environment.map

import app.channel.AppSettings
import app.config2.AppConfig
import app.util2.DeviceInfo
import app.util2.isNetworkConnected
import app.util2.isWifiConnected
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 通用 Header 拦截器
 */
class HeaderInterceptor : Interceptor {

    companion object {
        // Header Keys
        const val OS = "os"
        const val OS_VERSION = "osVersion"
        const val PACKAGE_NAME = "packageName"
        const val VERSION_NAME = "versionName"
        const val VERSION_CODE = "versionCode"
        const val OPEN_ID = "openId"
        const val DEVICE_ID = "deviceId"
        const val MODEL = "model"
        const val ISP_TYPE = "ispType"
        const val NET_TYPE = "netType"
        const val ACCESS_TOKEN = "accessToken"

        // Values
        const val OS_ANDROID = "0"
        const val NET_TYPE_MOBILE = "1"
        const val NET_TYPE_WIFI = "2"
        const val ISP_TYPE_NONE = "0"

        /**
         * 获取通用 Header 参数
         */
        fun buildHeaders(): Map<String, String> {
            // Wi-Fi is checked first, so a Wi-Fi link gives "2", any other connection gives "1",
            // and no connection gives "0", the value of OS_ANDROID.
            val netType = when {
                isWifiConnected() -> NET_TYPE_WIFI
                isNetworkConnected() -> NET_TYPE_MOBILE
                else -> OS_ANDROID
            }

            // The map has eleven entries. A null OS version or model becomes an empty string, and
            // ISP type is always "0", so every key is present with a non-null value.
            return mapOf(
                OS to OS_ANDROID,
                OS_VERSION to (DeviceInfo.getOsVersion() ?: ""),
                PACKAGE_NAME to AppConfig.context.packageName,
                VERSION_CODE to AppConfig.versionCode.toString(),
                VERSION_NAME to AppConfig.versionName,
                OPEN_ID to AppConfig.channel,
                MODEL to (DeviceInfo.model ?: ""),
                DEVICE_ID to DeviceInfo.getDeviceId(),
                NET_TYPE to netType,
                ISP_TYPE to ISP_TYPE_NONE,
                ACCESS_TOKEN to getAccessToken()
            )
        }

        /**
         * With no saved token the header is still sent, with an empty value.
         */
        private fun getAccessToken(): String {
            return AppSettings.getUserToken() ?: ""
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // addHeader appends, so a header of the same name already on the request stays alongside
        // the added one.
        buildHeaders().forEach { (key, value) ->
            builder.addHeader(key, value)
        }

        return chain.proceed(builder.build())
    }
}
