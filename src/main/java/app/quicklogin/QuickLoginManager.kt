package app.quicklogin

import android.app.Activity
import app.callback.LoadingHelper
import app.callback.LoadingUtils
import app.channel.AppSession
import app.channel.ServiceLocator
import app.channel.UserModels
import app.environment.mapping.PushManager
import app.media.MetaDataReader
import app.util3.ToastUtils
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.welvavan.potato.activity.LoginActivity
import com.welvavan.potato.ydlogin.ReLoginAction

/**
 * One-key (carrier) login through NetEase's quick-login SDK: the carrier's number, then its token,
 * which rest/login (identityType 3) exchanges for the app's login. When the carrier gives no number
 * or token the phone + SMS login screen takes over.
 */
object QuickLoginManager {
    /** Key of the NetEase business id in the manifest's meta-data, as AppIds keeps its keys. */
    private const val BUSINESS_ID = "QUICK_LOGIN_BUSINESS_ID"

    /** From the splash screen, which this closes once the login screen or the main page is open. */
    fun login(activity: Activity, reLoginAction: ReLoginAction?) {
        start(activity, reLoginAction, true)
    }

    /** From the login screen's one-key button; on failure that screen stays with a toast. */
    fun startLogin(activity: Activity, reLoginAction: ReLoginAction?) {
        start(activity, reLoginAction, false)
    }

    private fun start(activity: Activity, reLoginAction: ReLoginAction?, fromSplash: Boolean) {
        val quickLogin = QuickLogin.getInstance(activity.applicationContext, MetaDataReader.getString(BUSINESS_ID))
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(token: String, mobileNumber: String) {
                quickLogin.onePass(object : QuickLoginTokenListener {
                    override fun onGetTokenSuccess(token: String, accessToken: String) {
                        AppSession.service.login(UserModels.LoginType.QuickLogin, token, accessToken, PushManager.deviceToken,
                            { response ->
                                ServiceLocator.getUserModels().login(response.userId ?: "", UserModels.LoginType.QuickLogin) { success, message ->
                                    if (success) finish(activity, reLoginAction) else fail(activity, reLoginAction, fromSplash, message)
                                }
                            },
                            { message -> fail(activity, reLoginAction, fromSplash, message) })
                    }

                    override fun onGetTokenError(token: String, message: String) {
                        fail(activity, reLoginAction, fromSplash, message)
                    }
                })
            }

            override fun onGetMobileNumberError(token: String, message: String) {
                fail(activity, reLoginAction, fromSplash, message)
            }
        })
    }

    private fun finish(activity: Activity, reLoginAction: ReLoginAction?) {
        ServiceLocator.getAppSession().markLoggedIn()
        if (reLoginAction != null) {
            LoadingHelper.instance.performAction(reLoginAction)
        } else {
            LoadingUtils.get(activity).toMainPage()
        }
        activity.finish()
    }

    private fun fail(activity: Activity, reLoginAction: ReLoginAction?, fromSplash: Boolean, message: String) {
        if (fromSplash) {
            LoginActivity.start(activity, reLoginAction)
            activity.finish()
        } else {
            LoadingUtils.get(activity).hideLoading()
            ToastUtils.showShort(message)
        }
    }
}
