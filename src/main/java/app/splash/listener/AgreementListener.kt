/*
 * When the user agrees in the agreement dialog, this notifies AppCore, stores the signed flag in
 * AppSettings, and then resumes auto-login on the splash activity, in that order.
 */
package app.splash.listener

import com.weltaza.voice.Activity.SplashActivity.DialogFragment.AgreementDialog
import com.weltaza.voice.Activity.SplashActivity.SplashActivity

import app.base.AppCore
import app.channel.AppSettings

class AgreementListener(val activity: SplashActivity) : AgreementDialog.IAgreeCallback {
    override fun onAgree() {
        AppCore.get().onAgreementAccepted()
        AppSettings.setAgreementSigned(true)
        activity.onAutoLogin()
    }
}
