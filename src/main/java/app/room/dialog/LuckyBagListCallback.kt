/*
 * Fills a gift-dialog page with lucky bags. Each LuckyBagBean becomes a GiftItem keyed by its id
 * with its icon, name and value. The RecyclerView gets a new GiftAdapter, and a snap helper
 * constructed with 48 is attached.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.garlerix.model.LuckyBagBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class LuckyBagListCallback<T>(
    val fragment: RoomGiftDialog.GiftFragment
) : ResultCallback<List<LuckyBagBean>> {
    override fun onResult(code: Int, result: List<LuckyBagBean>) {
        val gifts = result.map { gift ->
            RoomGiftDialog.GiftItem(gift, gift.id, gift.iconUrl, gift.name, gift.value)
        }

        fragment.binding.recyclerView.apply {
            // toMutableList hands the adapter its own list, separate from the mapped result.
            adapter = RoomGiftDialog.GiftAdapter(fragment, gifts.toMutableList())
        }

        GravitySnapHelper(48).attachToRecyclerView(fragment.binding.recyclerView)
    }
}
