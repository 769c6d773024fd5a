package app.callback

import com.welvavan.potato.ydlogin.ReLoginAction
import app.channel.AppSession
import app.channel.AppSettings
import app.chat.db.DatabaseProxy
import app.config2.AppConfig
import com.welvavan.potato.restartFromLauncher

/**
 * The app's start controller. SplashActivity leaves its start function here while the push
 * device token has not arrived yet; RunPendingCallbackAction runs it once the token is there.
 * ActivityLifecycleListener keeps the count of started activities here, and reports a first screen
 * that opens with no signed-in user (onNoLoginUser).
 */
class LoadingHelper {
    private var activityCount = 0

    fun getActivityCount(): Int = activityCount

    fun setActivityCount(count: Int) {
        activityCount = count
    }

    /** A re-login finished (LoginActivity, QuickLoginManager): its pending action runs instead of the main page. */
    fun performAction(action: ReLoginAction) = action.run()

    /**
     * Sign out: rest/logout for a signed-in user, the chat database closed (as KickOutHandler does, so the
     * next login opens its own user's), the IM logout, the stored token and user dropped, then the login
     * screen. onDone runs before the login screen opens. The room the user is in is left first (its voice, the
     * floating view's service, the server's membership), and the sign-out goes on whether or not that succeeded.
     */
    fun logout(onDone: (() -> Unit)? = null) {
        val finish = {
            DatabaseProxy.close()
            AppSession.connectionManager.logout { _, _ -> }
            AppSettings.setUserToken(null)
            AppSession.stateStore.refresh()
            onDone?.invoke()
            goLogin()
        }
        val signOut = { if (AppSession.stateStore.account == null) finish() else AppSession.service.queryUserState { _, _ -> finish() } }
        // With no room current, leaveRoom answers at once.
        AppSession.userStore.leaveRoom { _, _ -> signOut() }
    }

    /** The user's account is put out (a banned account's system command): KickOutHandler tells why and clears their data, then the logout. */
    fun handleAccountEvent(event: app.channel.UserModels.KickOutReason) {
        KickOutHandler(event)
        logout()
    }

    /**
     * A screen other than the splash opened first with no signed-in user (the process started on it,
     * as a deep link or a restored screen does): the user is signed in from the launcher again.
     */
    fun onNoLoginUser() = goLogin()

    /** Back to the launcher, which asks for a login while no token is stored. */
    fun goLogin() {
        AppConfig.context.restartFromLauncher()
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance = LoadingHelper()

        private var startFunction: (() -> Unit)? = null

        @JvmStatic
        fun getInstance(): LoadingHelper = instance

        /** null releases the function, so no finished activity stays referenced. */
        @JvmStatic
        fun setStartFunction(function: (() -> Unit)?) {
            startFunction = function
        }

        @JvmStatic
        fun getPendingCallback(): (() -> Unit)? = startFunction

        /** The user's session is set up (InitDbAction): no start function waits for the push token any more. */
        @JvmStatic
        fun onLoggedIn() = setStartFunction(null)

        /** Signs out with the screen's loading dialog showing until the login screen opens. */
        @JvmStatic
        fun show(loading: LoadingUtils) {
            loading.show()
            instance.logout { loading.hide() }
        }
    }
}
