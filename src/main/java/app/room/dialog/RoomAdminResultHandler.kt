/*
 * Handles the reply to an admin change. It clears the loading state, then on success reloads both
 * the admin and audience lists from their first pages, or otherwise shows the message.
 */
package app.room.dialog

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog

class RoomAdminResultHandler(
    private val dialog: RoomAdminDialog
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, message: String) {
        dialog.hideLoading()
        if (success) {
            // Admin paging restarts at 0 but audience paging at 1, so the two indexes start from
            // different first values.
            dialog.mAdminPageIndex = 0
            dialog.mAudiencePageIndex = 1
            dialog.getAdminList(dialog.mAdminPageIndex)
            dialog.getAudienceList(dialog.mAudiencePageIndex)
        } else {
            ToastUtils.showShort(message)
        }
    }

}
