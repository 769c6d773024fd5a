/*
 * Click listener that closes the CapsuleResultDialog it holds; it does nothing else and ignores
 * the view.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleResultDialog

/**
 * 结果对话框关闭回调类
 */
class ResultDialogDismissListener(
    private val dialog: CapsuleResultDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
