/*
 * Bridges room clicks from the room tag renderer to the topic detail adapter's listener.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import app.richtext.room.RoomTagRenderer

/**
 * 关联房间标签
 * */
class RoomPickListener(
        private val adapter: TopicDetailAdapter,
        private val topicInfo: CircleTopicInfo
) : RoomTagRenderer.OnRoomClickListener {

    /**
     * The clicked room comes from the renderer, while the user is always the stored topic's
     * publisher.
     */
    override fun onRoomClick(it: SimpleRoomInfo) {
        adapter.adapterListener?.onRoomClicked(it, topicInfo.publisherInfo)
    }

}
