/*
 * Starts the gift list for one typeId and pageIndex. While a load is already in progress it calls
 * retryLoad; otherwise it starts loadGiftList for those values.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleLoadAction(
    private val dialog: CapsuleDialogNew,
    private val typeId: Int,
    private val pageIndex: Int
) : () -> Unit {
    override fun invoke() {
        if (dialog.isLoading()) {
            dialog.retryLoad()
        } else {
            dialog.loadGiftList(typeId, pageIndex)
        }
    }
}
