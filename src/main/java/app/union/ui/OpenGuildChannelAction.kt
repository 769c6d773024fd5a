/*
 * Enters the room for the guild channel's channelId, passing false as the third argument. It does
 * nothing until the union detail has loaded.
 */
package app.union.ui

import app.room.join.RoomJoinDispatcher
import com.welvavan.potato.activity.union.UnionDetailActivity

class OpenGuildChannelAction(val activity: UnionDetailActivity) : () -> Unit {

    override fun invoke() {
        val detailData = UnionDetailActivity.getViewModel(activity).unionDetailInfo.value ?: return
        val channelId = detailData.guildInfo.guildChannel.channelId
        RoomJoinDispatcher.enterRoom(activity, channelId, false)
    }
}
