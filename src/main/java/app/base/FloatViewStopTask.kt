/*
 * No-argument function that looks up the activity's channel model and stops it on every invoke.
 */
package app.base

import app.crash.AppCrash
import com.welvavan.potato.HlxContentFloatViewActivity

class FloatViewStopTask(private val activity: HlxContentFloatViewActivity) : () -> Unit {
    override fun invoke() {
        val channelModel = AppCrash.getChannelModel(activity)
        channelModel.stop()
    }
}
