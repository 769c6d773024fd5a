/*
 * Once the dialog is shown, its design_bottom_sheet container gets the transparent color from the
 * gift record dialog's resources; the DialogInterface passed to onShow is not used.
 */
package app.room.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.GiftRecordDialog
import com.weltaza.voice.R

class BottomSheetShowListener(@JvmField val bottomSheetDialog: Dialog, @JvmField val giftRecordDialog: GiftRecordDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheet: FrameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        bottomSheet.setBackgroundColor(giftRecordDialog.getResources().getColor(R.color.transparent))
    }
}
