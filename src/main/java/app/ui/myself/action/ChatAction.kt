/*
 * Click handler that opens the current user's detail page by user id.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import app.crash.getUserModel
import app.util.NavigationUtil

/**
 * 打开当前用户的详情页
 */
class ChatAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // Without user info on the user model, the click does nothing.
        fragment.getUserModel().userInfo?.let {
            NavigationUtil.openUserDetail(fragment.requireActivity(), it.userId)
        }
    }
}
