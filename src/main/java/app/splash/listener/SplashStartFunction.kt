/*
 * A no-argument callback that starts auto-login on the splash activity each time it is invoked.
 */
package app.splash.listener

import com.weltaza.voice.Activity.SplashActivity.SplashActivity

class SplashStartFunction(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        start()
    }

    fun start() {
        activity.onAutoLogin()
    }
}
