/*
 * Returns the BuildConfig API base URL for the server environment AppSettings holds, read again on
 * each call. The when has no else branch, so every BuildVariant must map to a URL.
 */
package com.example.netframe

import app.channel.AppSettings
import app.channel.BuildVariant
import app.config3.BuildConfig

/** Base URL of the server, from the environment stored in AppSettings (BuildVariant). */
object NetFrameConfig {
    @JvmStatic
    fun getBaseUrl(): String = when (AppSettings.getServerEnvType()) {
        BuildVariant.TEST -> BuildConfig.testApiUrl
        BuildVariant.GRAY -> BuildConfig.grayApiUrl
        BuildVariant.RELEASE -> BuildConfig.prodApiUrl
        BuildVariant.TEST_ACTIVITY -> BuildConfig.testActivityApiUrl
        BuildVariant.TEST_URGENT -> BuildConfig.testUrgentApiUrl
        BuildVariant.TEST_LOCAL -> BuildConfig.localApiUrl
    }
}
