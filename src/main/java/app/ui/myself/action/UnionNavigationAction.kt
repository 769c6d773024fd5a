/*
 * Click handler that reads the guild info on the user model and picks one of two guild screens.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.activity.union.UnionSquareActivity
import app.crash.getUserModel

/**
 * 公会信息点击处理
 *
 * 根据用户是否有公会来决定跳转：
 * - 有公会：跳转到公会详情
 * - 无公会：跳转到公会广场
 */
class UnionNavigationAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.getUserModel().guildInfo != null) {
            // The smart cast does not carry over to the repeated getUserModel() call, so the
            // non-null assertion relies on the check just above.
            UnionDetailActivity.start(fragment.requireActivity(), fragment.getUserModel().guildInfo!!.guildId)
        } else {
            UnionSquareActivity.start(fragment.requireActivity())
        }
    }
}
