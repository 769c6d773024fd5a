/*
 * Forwards a tap on a user to the topic adapter's listener with that user's info.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.SimpleUserInfo

class UserClickAction(private val adapter :DynamicCircleTopicAdapter, private val userInfo : SimpleUserInfo) :()->Unit{
    override fun invoke() {
        adapter.listener?.onUserClick(userInfo)
    }
}
