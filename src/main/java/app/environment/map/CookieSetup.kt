/*
 * Copies the same key/value pairs that HeaderInterceptor.buildHeaders produces into WebView
 * cookies, so web pages receive the device info and access token that API requests carry. The
 * domain list comes from the saved system config's secureDomain, or from the caller. Either way,
 * each name gets a leading dot, and DOMAIN is used when the list ends up empty. clearCookies
 * removes every cookie.
 */
package app.environment.map

import android.webkit.CookieManager
import app.channel.AppSettings
import com.google.gson.Gson
import com.welvavan.http.model.SystemConfig

/**
 * Cookie 配置工具类
 * 用于同步 Cookie 到 WebView
 */
class CookieSetup{
    companion object{
        /**
         * Fallback domains, already dot-prefixed, used whenever no domain can be taken from config
         * or arguments.
         */
        private val DOMAIN: List<String> = listOf(".appservice.example", ".appportal.example")
        /**
         * 清理所有 Cookies
         */
        fun clearCookies() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeAllCookie()
            cookieManager.flush()
        }

        /**
         * 同步 Cookies 到 WebView
         */
        fun syncCookies() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            // Each domain from the stored config becomes ".domain". A parse failure is only
            // printed, so an absent config, a bad config or an empty secureDomain all lead to the
            // DOMAIN fallback.
            val domains = mutableListOf<String>()
            var systemConfigStr = AppSettings.getSystemConfig()
            if (systemConfigStr != null) {
                try {
                    val systemConfig = Gson().fromJson(systemConfigStr, SystemConfig::class.java)
                    systemConfig.secureDomain.forEach {
                        domains.add(".$it")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (domains.isEmpty()){
                domains.addAll(DOMAIN)
            }
            // Each header pair becomes its own cookie "key=value" on every domain. buildHeaders
            // runs again for each domain, so the network type and token are read at call time.
            domains.forEach {
                HeaderInterceptor.buildHeaders().forEach { (key, value) ->
                    cookieManager.setCookie(it, "$key=$value")
                }
            }
            // flush forces the cookies to persistent storage instead of waiting for the WebView's
            // own schedule.
            cookieManager.flush()
        }

        /**
         * 为给定域名设置所有 Header 对应的 Cookies，列表为空时使用默认域名
         */
        fun setCookies( domains: List<String>){
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Example: ["a.example"] becomes [".a.example"]. An empty argument list falls back to
            // DOMAIN.
            val cookieDomains = mutableListOf<String>()
            domains.forEach{
                cookieDomains.add(".$it")
            }
            if (cookieDomains.isEmpty()){
                cookieDomains.addAll(DOMAIN)
            }

            // 遍历所有需要的域名进行同步
            cookieDomains.forEach { domain ->
                HeaderInterceptor.buildHeaders().forEach { (key, value) ->
                    cookieManager.setCookie(domain, "$key=$value")
                }
            }
            // 确保 Cookies 立即写入磁盘
            cookieManager.flush()
        }

    }
}
