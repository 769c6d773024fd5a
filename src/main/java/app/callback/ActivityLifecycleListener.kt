/*
 * Watches every activity's lifecycle to keep a started-activity count in LoadingHelper, record the
 * resumed activity in ActivityTracker and send a user-less app to login. The loginCheckDone flag
 * is shared across all callbacks and is never reset, so the no-login handler runs at most once per
 * listener, and never once the splash screen has been created.
 */
package app.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.channel.ServiceLocator
import app.logging.LoggerDelegate
import com.weltaza.voice.Activity.SplashActivity.SplashActivity

/**
 * app 生命周期监听器
 */
class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    /**
     * Set by the splash screen or by the first no-user check; once it is true, later activity
     * creations skip the login prompt.
     */
    var loginCheckDone = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is SplashActivity) {
            loginCheckDone = true
        }
        if (ServiceLocator.getInstance().userModel == null) {
            if (!loginCheckDone) {
                loginCheckDone = true
                LoadingHelper.getInstance().onNoLoginUser()
            }
        }

        LoggerDelegate.log("ActivityLifecycle", activity.javaClass.simpleName + ".onCreate")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LoggerDelegate.log("ActivityLifecycle", activity.javaClass.simpleName + ".onDestroy")
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {

        ActivityTracker.setCurrentActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        // Holds started minus stopped activities: starting A and B and then stopping A leaves 1,
        // and 0 means none is started.
        var getcountTemp = LoadingHelper.getInstance().getActivityCount()
        getcountTemp++
        LoadingHelper.getInstance().setActivityCount(getcountTemp)
    }

    override fun onActivityStopped(activity: Activity) {
        var getcountTemp = LoadingHelper.getInstance().getActivityCount()
        getcountTemp--
        LoadingHelper.getInstance().setActivityCount(getcountTemp)
    }
}
