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
            dialog.adminPage = 0
            dialog.audiencePage = 1
            dialog.requestAdmins(dialog.adminRequestPage)
            dialog.requestAudience(dialog.audienceRequestPage)
        } else {
            ToastUtils.show(message)
        }
    }
}
