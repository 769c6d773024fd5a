/*
 * Takes a user's medals, turns each one into a GiftItem using the nested medal's id, icon and
 * name, and shows them on the gift fragment's list through a new GiftAdapter with a top-gravity
 * snap helper.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.welvavan.http.model.UserMedal
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftAdapter
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftFragment
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftItem
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class MedalCallback(
    private val fragment: GiftFragment
) : ResultCallback<List<UserMedal>> {
    override fun onResult(code: Int, list: List<UserMedal>) {
        bindMedals(code, list)
    }

    private fun bindMedals(code: Int, list: List<UserMedal>) {
        val giftList = ArrayList<GiftItem>(list.size)
        for (userMedal in list) {
            giftList.add(
                GiftItem(
                    userMedal,
                    userMedal.medal.id,
                    userMedal.medal.icon,
                    userMedal.medal.name
                )
            )
        }
        // Assigning a new adapter drops the previous one, so each result fully replaces the list,
        // and an empty result gives an empty adapter.
        fragment.binding.recyclerView.adapter = GiftAdapter(fragment, giftList.toList())
        // 48 = Gravity.TOP
        val snapHelper = GravitySnapHelper(
            48
        )
        snapHelper.attachToRecyclerView(fragment.binding.recyclerView)
    }

}
