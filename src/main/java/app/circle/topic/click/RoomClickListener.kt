/*
 * Reports a tap on a linked room tag to the topic detail adapter's listener.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import android.view.View
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo

/**
 * 关联房间标签
 * */
class RoomClickListener(
        private val adapter: TopicDetailAdapter,
        private val roomInfo: SimpleRoomInfo?,
        private val userInfo: SimpleUserInfo?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks are ignored without a room; the user info is passed on even if null.
        roomInfo ?: return
        adapter.adapterListener?.onRoomClicked(roomInfo, userInfo)
    }

}
