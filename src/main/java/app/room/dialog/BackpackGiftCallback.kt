/*
 * Takes backpack gifts, maps each one to a GiftItem carrying its gift id, icon URL, name and
 * value, and puts them into the adapter already attached to the gift fragment's list.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.garlerix.model.BackpackGiftBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftAdapter
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftFragment
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftItem

class BackpackGiftCallback(
    private val fragment: GiftFragment
): ResultCallback<List<BackpackGiftBean>> {
    override fun onResult(code: Int, list: List<BackpackGiftBean>) {
        bindBackpackGifts(code, list)
    }

    private fun bindBackpackGifts(code: Int, list: List<BackpackGiftBean>) {
        val backpackGift = ArrayList<GiftItem>(list.size)

        for (backpackGiftBean in list) {
            backpackGift.add(
                GiftItem(
                    backpackGiftBean,
                    backpackGiftBean.giftId,
                    backpackGiftBean.iconUrl,
                    backpackGiftBean.name,
                    backpackGiftBean.value
                )
            )
        }
        // This callback reuses the existing adapter instead of creating one. A GiftAdapter must
        // therefore already be set on recyclerView, or the cast throws.
        val adapter = fragment.binding.recyclerView.adapter as GiftAdapter
        adapter.setList(backpackGift.toList())
    }
}
