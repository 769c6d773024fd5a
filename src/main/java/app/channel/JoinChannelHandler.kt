/*
 * On a join response, updates the room session, enters its current room in the app session, then
 * completes the join through the callback.
 */
package app.channel

import com.garlerix.model.JoinChannelResponse

class JoinChannelHandler(
    private val roomSession: RoomSession,
    private val callback: (Boolean, String) -> Unit,
) : (JoinChannelResponse) -> Unit {
    override fun invoke(response: JoinChannelResponse) {
        RoomSession.onJoinResponse(roomSession, response)
        val userSession = AppSession.instance()
        // Throws if the session still has no current room after the response.
        userSession.enterRoom(roomSession.currentRoom()!!)
        RoomSession.finishJoin(roomSession, callback)
    }
}
