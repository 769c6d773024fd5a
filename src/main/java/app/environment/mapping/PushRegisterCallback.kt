/*
 * Receives the Umeng registration result and records it on PushManager. Both outcomes set isInited
 * and post initCallback to the main thread. Only success saves the token through AppSettings, and
 * failure clears the in-memory token.
 */
package app.environment.mapping

import android.util.Log
import app.channel.AppSettings
import com.umeng.message.api.UPushRegisterCallback

internal class PushRegisterCallback : UPushRegisterCallback {

    override fun onFailure(s: String, s1: String) {
        Log.d(PushManager.TAG, "register failed, s = " + s + ", s1 = " + s1)
        PushManager.isInited = true
        PushManager.deviceToken = null
        PushManager.runOnMainThread(FailureCallbackAction)
    }

    override fun onSuccess(deviceToken: String) {
        PushManager.isInited = true
        PushManager.deviceToken = deviceToken
        AppSettings.setUmengPushDeviceToken(deviceToken)
        PushManager.runOnMainThread(SuccessCallbackAction)
    }
}
