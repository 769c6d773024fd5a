/*
 * Handles a view tap by reporting a room and its user to the topic adapter's listener.
 */
package app.circle.topic.action

import android.view.View
import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo

class RoomUserClickListener(private val adapter :DynamicCircleTopicAdapter, private val roomInfo:SimpleRoomInfo?, private val userInfo: SimpleUserInfo?) :View.OnClickListener{
    override fun onClick(v: View?) {
        // With no room there is nothing to open, so the tap is ignored, while a null user is still
        // passed through.
        roomInfo?:return
        adapter.listener?.onRoomClick(roomInfo,userInfo)
    }
}
