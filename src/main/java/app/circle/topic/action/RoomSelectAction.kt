/*
 * Receives room tag clicks from RoomTagRenderer and forwards the tapped room, paired with the
 * topic's publisher, to the topic adapter's listener.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import app.richtext.room.RoomTagRenderer
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo

class RoomSelectAction(private val adapter :DynamicCircleTopicAdapter, private val topicInfo :CircleTopicInfo) :RoomTagRenderer.OnRoomClickListener{
    override fun onRoomClick(roomInfo: SimpleRoomInfo) {
        adapter.listener?.onRoomClick(roomInfo,topicInfo.publisherInfo)
    }

}
