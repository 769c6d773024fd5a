/*
 * Boolean callback that copies its argument unchanged into the record dialog's isRefreshing flag.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog

/**
 * 刷新结果处理类
 */
class RecordFlagHandler(
    private val dialog: CapsuleRecordDialog
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        dialog.isRefreshing = result
    }
}
