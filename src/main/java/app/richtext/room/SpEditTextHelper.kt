package app.richtext.room

import android.text.Spannable
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.potato.view.textview.spedittext.SpEditText

/** Renders post text with its room tags (RoomTagRenderer), for the circle screens. */
class SpEditTextHelper {
    private val renderer = RoomTagRenderer()

    interface OnRoomClickListener : RoomTagRenderer.OnRoomClickListener

    object SpDataType {
        const val ROOM = RoomTagRenderer.TagType.ROOM
    }

    /** Puts the room's name in the editor as one room tag named by its channel id. */
    fun insertRoom(editText: SpEditText, roomInfo: SimpleRoomInfo) =
        renderer.addTag(editText, roomInfo.channelName, SpDataType.ROOM, roomInfo.channelId)

    fun renderRoomTags(textSize: Int, text: String, roomTag: List<SimpleRoomInfo>?, listener: OnRoomClickListener?): Spannable =
        renderer.buildSpannable(textSize, text, roomTag, listener)

    fun renderContent(textSize: Int, content: String, roomTag: List<SimpleRoomInfo>?, listener: RoomTagRenderer.OnRoomClickListener): Spannable =
        renderer.buildSpannable(textSize, content, roomTag, listener)
}
