/*
 * Holds the app keys and secrets for Umeng and the Xiaomi and OPPO vendor registrations.
 * PushManager uses only the Prod pair.
 */
package app.environment.mapping

internal object PushKeys {

    const val appKeyDev = "YOUR_UMENG_APP_KEY"
    const val appSecretDev = "YOUR_UMENG_APP_SECRET"

    const val appKeyProd = "YOUR_UMENG_APP_KEY"
    const val appSecretProd = "YOUR_UMENG_APP_SECRET"

    // 小米推送
    const val miPushAppId = "YOUR_MI_PUSH_APP_ID"
    const val miPushAppKey = "YOUR_MI_PUSH_APP_KEY"

    // OPPO 推送
    const val oppoAppKey = "YOUR_OPPO_APP_KEY"
    const val oppoAppSecret = "YOUR_OPPO_APP_SECRET"

    const val thirdPartyAppId = "YOUR_THIRD_PARTY_APP_ID"

}
