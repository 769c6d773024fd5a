/*
 * Takes a user's mounts and shows them on the gift fragment's list. Each UserMount becomes a
 * GiftItem built from the mount id, icon and name in its nested userMount, and a new GiftAdapter
 * plus a top-gravity snap helper are installed.
 */
package app.room.dialog

import app.channel.ResultCallback
import com.welvavan.http.model.UserMount
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftAdapter
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftFragment
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog.GiftItem
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class MountCallback(private val fragment: GiftFragment) : ResultCallback<List<UserMount>> {
    override fun onResult(code: Int, list: List<UserMount>) {
        bindMounts(code, list)
    }

    private fun bindMounts(code: Int, list: List<UserMount>) {
        val userMounts = ArrayList<GiftItem>(list.size)
        for (userMount: UserMount in list) {
            userMounts.add(
                GiftItem(
                    userMount,
                    userMount.userMount.mountId,
                    userMount.userMount.icon,
                    userMount.userMount.name
                )
            )
        }
        // The new adapter replaces any earlier one, so the list shows only this result and nothing
        // when the result is empty.
        fragment.binding.recyclerView.adapter = GiftAdapter(fragment,userMounts.toList())
        // 48 = Gravity.TOP
        val snapHelper = GravitySnapHelper(
            48
        )
        snapHelper.attachToRecyclerView(fragment.binding.recyclerView)
    }

}
