package app.room.dialog

import com.garlerix.model.LuckyBagBean
import com.garlerix.model.PageBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import app.channel.ResultCallback

/**
 * 红包列表加载完成后的lambda包装器
 */
class LuckyBagLoadHandler(
    private val dialog: RoomGiftDialog,
    private val callback: ResultCallback<Any?>?
) : (PageBean<LuckyBagBean>) -> Unit {

    override fun invoke(page: PageBean<LuckyBagBean>) {
        // The callback gets the dialog's stored list, not page.records, so it sees what
        // setLuckyBags keeps.
        dialog.setLuckyBags(page.records)
        callback?.onResult(1000, dialog.getLuckyBags())
    }
}
