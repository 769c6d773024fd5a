/*
 * Click handler that opens the fragment container screen in TYPE_FOLLOW mode for the current
 * user's id.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.welvavan.potato.activity.FragmentContainerActivity

/**
 * 个人资料容器点击处理（类型1）
 */
class ProfileContainerTypeOne(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        val userInfo = fragment.getUserInfo()
        // Without user info from the fragment, the click is ignored and no screen opens.
        if (userInfo != null) {
            FragmentContainerActivity.start(
                fragment.requireActivity(),
                FragmentContainerActivity.TYPE_FOLLOW,
                userInfo.userId
            )
        }
    }
}
