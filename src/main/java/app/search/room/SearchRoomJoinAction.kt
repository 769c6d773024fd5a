/*
 * Turns a tapped search result into a room entry. The instance serves as the (SearchRoomInfo) ->
 * Unit callback, and each call passes the room's channelId to RoomJoinDispatcher.enterRoom with
 * isLocked set to false.
 */
package app.search.room

import app.room.join.RoomJoinDispatcher
import com.weltaza.voice.Activity.SearchRoomActivity.Fragment.SearchRoomFragment
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchRoomInfo

class SearchRoomJoinAction(
    private val searchRoomFragment: SearchRoomFragment
) : (SearchRoomInfo) -> Unit {

    override fun invoke(room: SearchRoomInfo) {
        joinChannel(room)
    }

    private fun joinChannel(room: SearchRoomInfo) {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // callback fires.
        val activity = searchRoomFragment.requireActivity()
        RoomJoinDispatcher.enterRoom(
            context = activity,
            channelId = room.channelId,
            isLocked = false
        )
    }
}
