/*
 * Maps a room to its channel id, for use as a plain function value.
 */
package app.circle.callback

import com.welvavan.http.model.SimpleRoomInfo

/**
 * 取房间对应的频道标识
 *
 * @see SimpleRoomInfo
 */
object ChannelIdSelector : (SimpleRoomInfo) -> String {

    override fun invoke(roomInfo: SimpleRoomInfo): String {
        return roomInfo.channelId
    }

}
