/*
 * Runnable that hides the record dialog's refresh text with GONE, so it also stops taking layout
 * space.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog

/**
 * 隐藏刷新提示的Runnable类
 */
class HideLoadingRunnable(
    private val dialog: CapsuleRecordDialog
) : Runnable {
    override fun run() {
        dialog.refreshText.visibility = View.GONE
    }
}
