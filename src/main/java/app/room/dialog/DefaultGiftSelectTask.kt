/*
 * Selects the gift held by its GiftListLayoutListener by default: it measures the root view on
 * screen, shows that gift in the dialog's line view, then selects it and stores it as
 * RoomGiftDialog.selectedGift.
 */
package app.room.dialog

import android.graphics.Rect
import app.logging.LogUtil
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

/**
 * 延迟执行：默认选中第一个礼物
 */
class DefaultGiftSelectTask(
    private val listener: GiftListLayoutListener
) : Runnable {

    override fun run() {
        val rect = Rect()
        listener.rootView.getGlobalVisibleRect(rect)
        (listener.giftSelectionRef.element as RoomGiftDialog).giftLineView.setupSelectedGift(
            RoomGiftDialog.SelectedGift(listener.giftItem, rect)
        )
        LogUtil.log(RoomGiftDialog.TAG, "默认选中第一个==> ${listener.giftItem.name} $rect")
        // Only this selection carries index 0; the one given to the line view uses the
        // two-argument form.
        val selected = RoomGiftDialog.SelectedGift(listener.giftItem, rect, 0)
        (listener.giftSelectionRef.element as RoomGiftDialog).onGiftSelect(selected)
        RoomGiftDialog.selectedGift = selected
    }
}
