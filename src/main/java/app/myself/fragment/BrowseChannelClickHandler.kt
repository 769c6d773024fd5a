/*
 * Opens a channel from the browse history list, usable both as a direct call and as a one-argument
 * function handed to the list.
 */
package app.myself.fragment

import com.welvavan.http.model.myself.HistoryBrowseForChannel
import com.welvavan.potato.fragment.myself.BrowseFragment
import app.room.join.RoomJoinDispatcher

class BrowseChannelClickHandler(private val fragment: BrowseFragment) : (HistoryBrowseForChannel) -> Unit {

    fun onChannelClick(channel: HistoryBrowseForChannel) {
        val activity = fragment.requireActivity()
        // The channel's locked() result is passed as the join flag.
        RoomJoinDispatcher.enterRoom(activity, channel.channelId, channel.locked())
    }

    override fun invoke(channel: HistoryBrowseForChannel): Unit = onChannelClick(channel)
}
