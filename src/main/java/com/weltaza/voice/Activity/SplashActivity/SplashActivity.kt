/*
 * Runs the startup decision: a passed-in relogin action goes straight to login, an unsigned
 * agreement shows AgreementDialog, otherwise auto-login runs. Auto-login either parks a start
 * function on LoadingHelper until a device token exists, or checks the cached user and token.
 * firstLaunch lives in the companion, so it survives across activity instances in one process.
 * dispatchLoginResult and onAutoLogin expose the private steps to helper objects that receive this
 * activity.
 */
package com.weltaza.voice.Activity.SplashActivity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.quicklogin.QuickLoginManager
import app.environment.mapping.PushManager
import app.manager.StartupInitializer
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.util3.EmptyUtils
import app.util3.ToastUtils
import app.callback.LoadingHelper
import app.callback.LoadingUtils
import app.splash.listener.AgreementListener
import app.splash.listener.SplashAgreementFunction
import app.splash.listener.SplashStartFunction
import com.welvavan.potato.ydlogin.ReLoginAction
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.SplashActivity.DialogFragment.AgreementDialog
import com.weltaza.voice.R
import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : AppCompatActivity(), CancelAdapt {

    private var mReLoginAction: ReLoginAction? = null

    companion object {
        const val TAG = "SplashActivity"
        private var firstLaunch = true
    }

    private fun showLogin(reLoginAction: ReLoginAction? = null) {
        QuickLoginManager.login(this, reLoginAction)
    }


    /**
     * On success the first launch in the process opens MainActivity, and later successes only
     * dismiss the loading view; both then finish this splash.
     */
    private fun onLoginResult(success: Boolean, message: String) {
        if (success) {
            ServiceLocator.getAppSession().markLoggedIn()
            StartupInitializer.init()
            if (firstLaunch) {
                firstLaunch = false
                MainActivity.launch(this)
            } else {
                LoadingUtils.getLoading(this).dismiss()
            }
            finish()

        } else {
            //自动登录失败则走正常登录流程
            ToastUtils.showShort(message)
            showLogin()
        }
    }

    private fun doAutoLogin() {
        // With no device token yet, auto-login is deferred by handing LoadingHelper a
        // SplashStartFunction holding this activity instead of logging in now.
        if (EmptyUtils.isCharSequenceEmpty(PushManager.deviceToken)) {
            LoadingHelper.setStartFunction(SplashStartFunction(this))
        } else  {
            checkLocalLogin()
        }
    }

    private fun checkLocalLogin() {
        // Order matters: a cached user counts as logged in at once, no stored login token sends
        // the user to the login UI, and only a stored token triggers the device-token login.
        val client = ServiceLocator.getUserModels()
        val cachedUser = client.getCachedUser()
        if (cachedUser != null) {
            onLoginResult(true, "")
        } else {
            val cachedLoginToken = client.getLoginToken()
            if (cachedLoginToken == null) {
                showLogin()
            } else {
                client.loginWithDeviceToken(PushManager.deviceToken,
                    SplashAgreementFunction(this)
                )
            }
        }


    }

    private fun showAgreementDialog() {
        val dialog = AgreementDialog.instance
        dialog.setAgreeCallback(AgreementListener(this))
        dialog.show(supportFragmentManager, "agreeDialog")
    }

    fun init() {

        // A loginAction extra takes priority over the agreement check, so relogin requests skip
        // the dialog.
        mReLoginAction = intent.getParcelableExtra("loginAction")
        if (mReLoginAction != null) {
            showLogin(mReLoginAction)
            return
        }
        if (!AppSettings.isAgreementSigned()) {
            showAgreementDialog()
        } else {
            doAutoLogin()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // Started again on top of an existing task: just close this splash
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        init()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the start function set in doAutoLogin so LoadingHelper no longer refers to this
        // destroyed activity.
        LoadingHelper.setStartFunction(null)

    }

    /**
     * Public wrappers so code holding this activity can reach the private login steps.
     */
    fun dispatchLoginResult(success: Boolean, message: String) {
        this.onLoginResult(success, message)
    }
    fun onAutoLogin() {
        this.doAutoLogin()
    }



}
