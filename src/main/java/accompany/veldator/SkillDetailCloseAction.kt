/*
 * Wraps finishing the skill detail activity as a no-argument function. Invoking it calls finish().
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 技能详情Activity关闭处理Lambda
 *
 * 直接结束当前Activity
 */
class SkillDetailCloseAction(
    private val activity: ObbeniaSkillDetailActivity
) : () -> Unit {

    /**
     * 执行关闭Activity的操作
     */
    override fun invoke() {
        activity.finish()
    }
}
