/*
 * Reads the OS version and model from Build. The device id is a random UUID created on first use
 * and stored in AppSettings.deviceId.
 */
package app.util2

import android.os.Build
import app.channel.AppSettings
import java.util.UUID

object DeviceInfo {
    private val osVersion: String? = Build.VERSION.RELEASE
    val model: String? = Build.MODEL

    fun getOsVersion(): String? {
        return osVersion
    }

    fun getDeviceId(): String {
        // A blank stored id counts as missing and is replaced.
        if(AppSettings.deviceId.isNotBlank()) {
            return AppSettings.deviceId
        }

        val uuid = UUID.randomUUID().toString()
        AppSettings.deviceId = uuid
        return uuid
    }
}
