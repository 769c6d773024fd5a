/*
 * Reports connectivity from ConnectivityManager.activeNetworkInfo, using the app-wide context in
 * AppConfig. Both checks return false when there is no active network or the lookup throws.
 */
package app.util2

import android.Manifest.permission
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.RequiresPermission
import app.config2.AppConfig

/**
 * 检测网络可用性
 *
 * @return boolean
 */
@RequiresPermission(permission.ACCESS_NETWORK_STATE)
fun isNetworkConnected(): Boolean {
    val cm: ConnectivityManager = AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    try {
        return cm.activeNetworkInfo?.isConnected == true
    } catch (e: RuntimeException) {
        return false
    }
}

/**
 * 检测WIFI可用性
 */
@RequiresPermission(permission.ACCESS_NETWORK_STATE)
fun isWifiConnected(): Boolean {
    // 获得网络连接服务
    val cm: ConnectivityManager = AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    try {
        val info: NetworkInfo? = cm.activeNetworkInfo
        // Requires both a connected state and the Wi-Fi type, so a connected mobile network gives
        // false.
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_WIFI
    } catch (e: Exception) {
        return false
    }
}
