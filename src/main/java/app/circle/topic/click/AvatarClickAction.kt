/*
 * Forwards an avatar tap to the topic detail adapter's listener with the stored user info.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.SimpleUserInfo

/**
 * 头像点击
 * */
class AvatarClickAction(
        private val adapter: TopicDetailAdapter,
        private val userInfo: SimpleUserInfo
) : () -> Unit {

    /**
     * No-op while the adapter's listener is null.
     */
    override fun invoke() {
        adapter.adapterListener?.onUserAvatarClicked(userInfo)
    }

}
