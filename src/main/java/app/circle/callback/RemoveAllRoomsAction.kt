/*
 * Removes the span of every selected room from the content field, one by one, matching each span
 * by channelId. When the selection is null or empty, nothing happens.
 */
package app.circle.callback

import app.util3.EmptyUtils
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

internal class RemoveAllRoomsAction(private val activity: PublishCircleActivity) : () -> Unit {

    override fun invoke() {
        if (EmptyUtils.isCollectionNotEmpty(activity.getSelectedRooms())) {
            // iterate a copy, removing a span can change the selected rooms
            val roomInfos = ArrayList(activity.getSelectedRooms())
            roomInfos.forEach {
                // Passes type argument 1, the same value ToggleRoomAction uses when it inserts and
                // removes room spans.
                activity.getBindingOf().edtCircleContent.removeSpan(1, it.channelId)
            }
        }
    }
}
