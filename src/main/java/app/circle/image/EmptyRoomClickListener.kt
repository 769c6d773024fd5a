/*
 * Room-click listener that ignores the clicked room, for callers needing a no-op.
 */
package app.circle.image

import app.richtext.room.SpEditTextHelper
import com.welvavan.http.model.SimpleRoomInfo

object EmptyRoomClickListener : SpEditTextHelper.OnRoomClickListener {
    override fun onRoomClick(room: SimpleRoomInfo) {

    }
}
