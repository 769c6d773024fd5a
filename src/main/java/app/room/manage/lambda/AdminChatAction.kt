/*
 * Click handler for an admin entry that opens the user detail screen for that admin's userId,
 * using the fragment's context.
 */
package app.room.manage.lambda

import app.util.NavigationUtil
import com.welvavan.http.model.room.ChannelAdminInfo
import com.welvavan.potato.fragment.roommanage.RoomDetailsFragment

class AdminChatAction(private val fragment: RoomDetailsFragment) : (ChannelAdminInfo) -> Unit {
    override fun invoke(info: ChannelAdminInfo) {
        NavigationUtil.openUserDetail(fragment.requireContext(), info.userId)
    }
}
