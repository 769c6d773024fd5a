/*
 * Fills a gift-dialog page with regular gifts and wires up snapping. GiftListItemBean entries
 * become GiftItems keyed by id. The adapter is kept in a Ref holder shared with GiftSnapListener.
 * GiftListPaddingUpdater later replaces the provisional bottom padding once an item's width is
 * known.
 */
package app.room.dialog

import app.channel.ResultCallback
import app.util2.ScreenUtils
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListItemBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import kotlin.jvm.internal.Ref

class GiftListCallback2<T>(
    val fragment: RoomGiftDialog.GiftFragment
) : ResultCallback<List<GiftListItemBean>> {
    override fun onResult(code: Int, result: List<GiftListItemBean>) {
        val gifts = result.map { gift ->
            RoomGiftDialog.GiftItem(gift, gift.id, gift.iconUrl, gift.name, gift.value)
        }

        val giftAdapterRef = Ref.ObjectRef<RoomGiftDialog.GiftAdapter>()
        giftAdapterRef.element = RoomGiftDialog.GiftAdapter(fragment, gifts.toMutableList())

        giftAdapterRef.element.setOnItemLayoutListener(GiftListPaddingUpdater(this))
        fragment.binding.recyclerView.apply {
            // Provisional bottom padding of 58dp (72 − 14), the same size GiftListPaddingUpdater
            // uses as its threshold; it holds until an item is measured.
            setPadding(0, 0, 0, ScreenUtils.DpIntToPx(72 - 14))
            adapter = giftAdapterRef.element
        }

        GravitySnapHelper(48).apply {
            attachToRecyclerView(fragment.binding.recyclerView)
            // The snap listener reads the adapter through the shared Ref, so each snapped position
            // reaches the fragment together with this list's adapter.
            setSnapListener(GiftSnapListener(this@GiftListCallback2, giftAdapterRef))
        }
    }
}
