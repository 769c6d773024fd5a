/*
 * Serves as a (Boolean, String) function: invoke hides the activity's loading indicator, then
 * reports the string to an optional callback as SUCCESS or FAIL.
 */
package app.base

import app.channel.ResultCallback
import com.welvavan.potato.HlxBaseActivity

class AuthResultHandlerB(
    private val activity: HlxBaseActivity,
    private val callback: ResultCallback<Any>?
) : (Boolean, String) -> Unit {
    override fun invoke(t: Boolean, s: String) {
        handleResult(t, s)
    }

    fun handleResult(success: Boolean, result: String) {
        // Hidden first, so loading ends even when callback is null.
        activity.hideLoading()
        if (success) {
            callback?.onResult(ResultCallback.SUCCESS, result)
        } else {
            callback?.onResult(ResultCallback.FAIL, result)
        }
    }
}
