package app.channel

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoUser

/** The room's voice engine client (AppSession.sessionStore). */
class ZegoAudioClient {
    private val TAG = "ZegoAudioClient"

    /** The ids of the users in the room's voice stream. */
    val zegoUserSet = HashSet<String>()

    fun getTag() = TAG

    /** Logs the user into the room's voice; callback gets RoomLoginCallback's outcome. */
    fun loginRoom(roomId: String, userId: String, callback: (Boolean, String) -> Unit) {
        ZegoExpressEngine.getEngine().loginRoom(roomId, ZegoUser(userId), RoomLoginCallback(this, callback))
    }

    /** A seated user publishes a voice stream named by the room and user; others only play. */
    fun setPublishing(roomId: String, userId: String, publish: Boolean) {
        if (publish) {
            ZegoExpressEngine.getEngine().startPublishingStream("${roomId}_$userId")
        } else {
            ZegoExpressEngine.getEngine().stopPublishingStream()
        }
    }

    fun logoutRoom(roomId: String) {
        zegoUserSet.clear()
        ZegoExpressEngine.getEngine().logoutRoom(roomId)
    }
}
