/*
 * Boolean callback that writes each value it receives to CapsuleRecordDialog.isRefreshing,
 * overwriting the previous state.
 */
package app.capsule.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog

/**
 * 刷新状态处理类
 */
class RecordFlagSetter(
    private val dialog: CapsuleRecordDialog
) : (Boolean) -> Unit {
    override fun invoke(isRefreshing: Boolean) {
        dialog.isRefreshing = isRefreshing
    }
}
