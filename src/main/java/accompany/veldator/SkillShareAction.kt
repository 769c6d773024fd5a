package accompany.veldator

import app.util.NavigationUtil
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 打开陪玩用户详情页的处理Lambda
 *
 * - 通过 `NavigationUtil.openUserDetail` 打开用户详情页，传入当前陪玩的 userId。
 */
class SkillShareAction(
    private val activity: ObbeniaSkillDetailActivity
) : () -> Unit {

    /**
     * 执行导航操作：打开当前陪玩的用户详情页。
     */
    override fun invoke() {
        // 从当前 Activity 中读取陪玩 userId，然后在跳转时传递给用户详情页。
        val userIdOf = activity.userId
        // The userId is read when invoked, so it reflects whatever the activity holds at that
        // moment.
        NavigationUtil.openUserDetail(activity, userIdOf)
    }
}
