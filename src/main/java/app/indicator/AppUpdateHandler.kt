/*
 * Takes an update-check result as a two-argument function and records it on MainActivity: it
 * stores the info, sets dialog slot 2's popup flag and marks slot 2 ready.
 */
package app.indicator

import com.welvavan.potato.update.AppUpdateInfo
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class AppUpdateHandler(private val activity: MainActivity) : Function2<Boolean, AppUpdateInfo?, Unit> {
    override fun invoke(p1: Boolean, p2: AppUpdateInfo?) {
       onUpdateChecked(p1, p2)
    }

    fun onUpdateChecked(needUpdate: Boolean, updateInfo: AppUpdateInfo?) {
        // Once the activity is destroyed, none of the three writes happen.
        if (activity.isDestroyed) {
            return
        }
        // For example, needUpdate true with mode 0 gives false, while needUpdate true with null
        // info gives true.
        val showPopup: Boolean = needUpdate && (updateInfo == null || updateInfo.appUpdateMode != 0)
        MainActivity.setUpdateInfo(activity, updateInfo)
        MainActivity.setDialogFlagStatic(activity, 2, showPopup)
        MainActivity.setReadyFlagStatic(activity, 2, true)
    }
}
