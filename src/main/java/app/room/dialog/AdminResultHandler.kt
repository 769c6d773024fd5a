package app.room.dialog

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog

// On success resets the pages and reloads both lists, otherwise shows the message
class AdminResultHandler(
    val dialog: RoomAdminDialog
) : (Boolean, String) -> Unit {
    /**
     * The loading indicator is hidden first, so it goes away on both success and failure.
     */
    override fun invoke(success: Boolean, message: String) {
        dialog.hideLoading()
        if (success) {
            // Both page counters are reset before the admin and audience lists are reloaded.
            dialog.mAdminPageIndex = 0
            dialog.mAudiencePageIndex = 1
            dialog.getAdminList(dialog.mAdminPageIndex)
            dialog.getAudienceList(dialog.mAudiencePageIndex)
        } else {
            ToastUtils.showShort(message)
        }
    }
}
