/*
 * Adapts a (success, message) callback so that the login outcome is passed unchanged to the splash
 * activity's dispatchLoginResult.
 */
package app.splash.listener

import com.weltaza.voice.Activity.SplashActivity.SplashActivity

class SplashAgreementFunction(val activity: SplashActivity) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        handleAgreementResult(success, message)
    }

    fun handleAgreementResult(success: Boolean, message: String) {
        activity.dispatchLoginResult(success, message)
    }
}
