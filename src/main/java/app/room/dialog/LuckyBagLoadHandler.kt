package app.room.dialog

import com.garlerix.model.LuckyBagBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import app.channel.ResultCallback

/**
 * 红包列表加载完成后的lambda包装器
 */
class LuckyBagLoadHandler(
    private val dialog: RoomGiftDialog,
    private val callback: ResultCallback<List<LuckyBagBean>>?
) : (List<LuckyBagBean>) -> Unit {

    override fun invoke(records: List<LuckyBagBean>) {
        // The callback gets the dialog's stored list, not records, so it sees what
        // luckyBagGiftListBean keeps.
        dialog.luckyBagGiftListBean = records
        callback?.onResult(ResultCallback.SUCCESS, dialog.luckyBagGiftListBean)
    }
}
