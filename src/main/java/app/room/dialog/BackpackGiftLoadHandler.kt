package app.room.dialog

import app.channel.ResultCallback
import com.garlerix.model.BackpackGiftBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

/**
 * 背包礼物加载完成后的lambda包装器
 */
class BackpackGiftLoadHandler(
    private val dialog: RoomGiftDialog,
    private val callback: ResultCallback<List<BackpackGiftBean>>?
) : (List<BackpackGiftBean>) -> Unit {

    override fun invoke(records: List<BackpackGiftBean>) {
        // The dialog's stored list, not records directly, is what the callback gets, so
        // callers see whatever backpackGiftListBean keeps.
        dialog.backpackGiftListBean = records
        // 1000 is the code every success path in these handlers reports.
        callback?.onResult(ResultCallback.SUCCESS, dialog.backpackGiftListBean)
    }
}
