/*
 * Turns a loaded list of user mounts into gift items and shows them in the gift fragment's
 * recycler view. The result code is not checked, so whatever list arrives is displayed.
 */
package app.room.dialog

import app.channel.ResultCallback
import app.widget.SpaceItemDecoration
import com.welvavan.http.model.UserMount
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class MountListCallback(
    private val fragment: RoomGiftDialog.GiftFragment
) : ResultCallback<List<UserMount>> {

    override fun onResult(code: Int, list: List<UserMount>) {
        // Each gift item keeps the mount object along with its mount id, icon and name. An empty
        // list gives an empty adapter.
        val dataList = list.map { item ->
            RoomGiftDialog.GiftItem(
                item, item.userMount.mountId, item.userMount.icon,
                item.userMount.name
            )
        }.toList()
        fragment.binding.recyclerView.adapter =
            RoomGiftDialog.GiftAdapter(fragment, dataList)
        // A new spacing decoration of 48 is attached each time a result arrives.
        SpaceItemDecoration(48).attachToRecyclerView(fragment.binding.recyclerView)
    }

}
