/*
 * Opens the user detail screen for the channel owner. It does nothing while the fragment holds no
 * channel detail.
 */
package app.room.manage.lambda

import app.util.NavigationUtil
import com.welvavan.potato.fragment.roommanage.RoomDetailsFragment

class OwnerChatAction(private val fragment: RoomDetailsFragment) : () -> Unit {
    override fun invoke() {
        RoomDetailsFragment.getChannelDetailOf(fragment)?.let {
            NavigationUtil.openUserDetail(fragment.requireContext(), it.channelInfo.ownerId)
        }
    }
}
