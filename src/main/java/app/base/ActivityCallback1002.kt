/*
 * Maps result codes to activity calls for request 1002, handing over the wrapped callback.
 */
package app.base

import app.channel.ResultCallback
import com.welvavan.potato.HlxBaseActivity

class ActivityCallback1002<T>(
    private val activity: HlxBaseActivity,
    private val callback: ResultCallback<Any>
) : ResultCallback<Any> {
    override fun onResult(code: Int, result: Any) {
        if (code == 100) {
            activity.onAccepted(1002, callback)
            return
        }
        // Codes other than 100 and 101 fall through with no call.
        if (code == 101) {
            activity.onRejected(1002, callback)
        }
    }
}
