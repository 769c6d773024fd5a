/*
 * Handles a tap on one gift cell: it turns the row into a gift index, measures the cell on screen,
 * selects the gift in the dialog held by giftSelectionRef, stores it as the shared selection and
 * passes it to the presenter.
 */
package app.room.dialog

import android.graphics.Rect
import app.logging.LogUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import kotlin.jvm.internal.Ref

/**
 * 礼物点击事件与测量的lambda逻辑
 */
class GiftItemClickListener(
    private val adapter: RoomGiftDialog.GiftAdapter,
    private val holder: BaseViewHolder,
    private val giftItem: RoomGiftDialog.GiftItem,
    private val giftSelectionRef: Ref.ObjectRef<*>,
    private val indexRef: Ref.IntRef
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Subtracting the header count gives the gift index, e.g. layoutPosition 3 with 1 header
        // gives 2.
        val pos = holder.layoutPosition - adapter.getFragment().getHeaderCount()
        val rect = Rect()
        holder.itemView.getGlobalVisibleRect(rect)
        val selected = RoomGiftDialog.SelectedGift(giftItem, rect, pos)
        (giftSelectionRef.element as RoomGiftDialog).onGiftSelect(selected)
        RoomGiftDialog.selectedGift = selected
        (giftSelectionRef.element as RoomGiftDialog).getPresenter()
            .setupSelectedGift(RoomGiftDialog.SelectedGift(giftItem, rect))
        LogUtil.log(
            RoomGiftDialog.TAG,
            "点击位置 => $pos  ${indexRef.element}, 相对于屏幕位置 => $rect"
        )
    }
}
