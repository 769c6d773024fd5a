/*
 * Takes a user's avatar frames, wraps each one in a GiftItem with the frame's id, icon and name,
 * and installs a new GiftAdapter on the gift fragment's list with a top-gravity snap helper.
 * MedalCallback and MountCallback follow the same path for their own types.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.welvavan.http.model.UserAvatarFrame
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftAdapter
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftFragment
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftItem
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class AvatarFrameCallback(private val fragment: GiftFragment) : ResultCallback<List<UserAvatarFrame>> {
    override fun onResult(code: Int, list: List<UserAvatarFrame>) {
        bindAvatarFrames(code, list)
    }

    private fun bindAvatarFrames(code: Int, list: List<UserAvatarFrame>) {

        val giftList = ArrayList<GiftItem>(list.size)
        for (userAvatarFrame in list) {
            giftList.add(GiftItem(userAvatarFrame, userAvatarFrame.avatarFrame.id, userAvatarFrame.avatarFrame.icon, userAvatarFrame.avatarFrame.name))
        }
        // A new adapter replaces whatever the list showed before, so the list holds only this
        // result and is empty when the result is empty.
        fragment.binding.recyclerView.adapter = GiftAdapter(fragment,giftList.toList())
        // 48 = Gravity.TOP
        val snapHelper = GravitySnapHelper(
            48
        )
        snapHelper.attachToRecyclerView(fragment.binding.recyclerView)
    }

}
