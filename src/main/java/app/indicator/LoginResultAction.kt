/*
 * Handles a login result: it always hides the loading indicator, and on failure it also shows the
 * message as a short toast.
 */
package app.indicator

import app.util3.ToastUtils
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class LoginResultAction(private val activity: MainActivity) : Function2<Boolean, String, Unit> {
    override fun invoke(p1: Boolean, p2: String) = onLoginResult(p1, p2)

    fun onLoginResult(success: Boolean, msg: String) {
        activity.dismissLoading()

        if (!success) { 
            ToastUtils.showShort(msg)
        }
    }
}
