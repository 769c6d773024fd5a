/*
 * Fills a gift-dialog page with backpack gifts. Each BackpackGiftBean becomes a GiftItem keyed by
 * giftId with its icon, name and value. The fragment's RecyclerView then gets a new GiftAdapter,
 * and a snap helper constructed with 48 is attached.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.garlerix.model.BackpackGiftBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class BackpackGiftListCallback<T>(
    val fragment: RoomGiftDialog.GiftFragment
) : ResultCallback<List<BackpackGiftBean>> {
    override fun onResult(code: Int, result: List<BackpackGiftBean>) {
        val gifts = result.map { gift ->
            RoomGiftDialog.GiftItem(gift, gift.giftId, gift.iconUrl, gift.name, gift.value)
        }

        fragment.binding.recyclerView.apply {
            // Each result sets a new adapter, so earlier items are replaced rather than merged.
            adapter = RoomGiftDialog.GiftAdapter(fragment, gifts.toMutableList())
        }

        GravitySnapHelper(48).attachToRecyclerView(fragment.binding.recyclerView)
    }
}
