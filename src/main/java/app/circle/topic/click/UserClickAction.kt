/*
 * Forwards a user click to the adapter's listener and does nothing when no listener is set.
 */
package app.circle.topic.click

import com.welvavan.http.model.SimpleUserInfo

class UserClickAction(
    private val adapter: CircleTopicAdapter,
    private val user: SimpleUserInfo
) : () -> Unit {

    override fun invoke() {
        adapter.adapterListener?.onUserClick(user)
    }
}
