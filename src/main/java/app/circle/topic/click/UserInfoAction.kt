/*
 * Sends the stored user info to the avatar handler of the comment detail adapter's listener when
 * invoked.
 */
package app.circle.topic.click

import com.welvavan.http.model.SimpleUserInfo

/**
 * 用户头像跳转
 * */
class UserInfoAction(
        private val adapter: CircleTopicCommentDetailAdapter,
        private val userInfo: SimpleUserInfo
) : () -> Unit {

    override fun invoke() {
        adapter.adapterListener?.onUserAvatarClicked(userInfo)
    }

}
