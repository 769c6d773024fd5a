/*
 * Waits for the gift list's layout, then schedules DefaultGiftSelectTask 400 ms later and
 * unregisters itself so the default selection is scheduled once.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import kotlin.jvm.internal.Ref

/**
 * 礼物列表布局完成监听 - 默认选中第一个礼物
 */
class GiftListLayoutListener(
    val rootView: android.view.View,
    val giftSelectionRef: Ref.ObjectRef<*>,
    val giftItem: RoomGiftDialog.GiftItem
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        rootView.postDelayed(DefaultGiftSelectTask(this), 400)
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
