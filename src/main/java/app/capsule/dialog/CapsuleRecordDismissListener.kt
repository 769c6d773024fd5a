/*
 * Click listener that closes the CapsuleRecordDialog it was built with; the clicked view is
 * ignored.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog

/**
 * 红包记录对话框关闭回调类
 */
class CapsuleRecordDismissListener(
    private val dialog: CapsuleRecordDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
