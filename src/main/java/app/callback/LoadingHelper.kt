package app.callback

import com.welvavan.potato.ydlogin.ReLoginAction
import app.channel.AppSettings
import app.channel.ServiceLocator

/**
 * The app's start controller. SplashActivity leaves its start function here while the push
 * device token has not arrived yet; RunPendingCallbackAction runs it once the token is there.
 * ActivityLifecycleListener keeps the count of started activities here.
 */
class LoadingHelper {
    private var activityCount = 0

    fun getActivityCount(): Int = activityCount

    fun setActivityCount(count: Int) {
        activityCount = count
    }

    /** A re-login finished (LoginActivity, QuickLoginManager): its pending action runs instead of the main page. */
    fun performAction(action: ReLoginAction) = action.run()
    /** Logs a banned user out: the session forgets the user and the stored login token. */
    fun logout() {
        ServiceLocator.userModel().refresh()
        AppSettings.setUserToken(null)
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
    }
}
