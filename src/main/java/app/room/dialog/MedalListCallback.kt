/*
 * Fills a gift-dialog page with the user's medals. Each UserMedal is read through its nested medal
 * for id, icon and name, and no value argument is passed, unlike the gift pages. The items are
 * then shown in a new GiftAdapter with a snap helper attached.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.welvavan.http.model.UserMedal
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class MedalListCallback<T>(
    val fragment: RoomGiftDialog.GiftFragment
) : ResultCallback<List<UserMedal>> {
    override fun onResult(code: Int, result: List<UserMedal>) {
        val gifts = result.map { gift ->
            RoomGiftDialog.GiftItem(gift, gift.medal.id, gift.medal.icon, gift.medal.name)
        }

        fragment.binding.recyclerView.apply {
            adapter = RoomGiftDialog.GiftAdapter(fragment, gifts.toMutableList())
        }

        GravitySnapHelper(48).attachToRecyclerView(fragment.binding.recyclerView)
    }
}
