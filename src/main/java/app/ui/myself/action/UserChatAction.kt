/*
 * Click handler that behaves the same as ChatAction: it opens the current user's detail page by
 * user id.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import app.crash.getUserModel
import app.util.NavigationUtil

/**
 * 打开当前用户的详情页
 */
class UserChatAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // Without user info, nothing happens.
        fragment.getUserModel().userInfo?.let {
            NavigationUtil.openUserDetail(fragment.requireActivity(), it.userId)
        }
    }
}
