/*
 * Wraps finishing the all-skills activity in a no-argument function, so any caller holding it can
 * end the page by invoking it.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity

/**
 * 关闭技能列表页面的处理Lambda
 * 执行关闭当前Activity的逻辑
 */
class CloseAllSkillAction(
    private val activity: AccompanyAllSkillActivity
) : () -> Unit {

    /**
     * 执行关闭操作的无参方法
     * 调用finish()方法关闭当前Activity
     */
    override fun invoke() {
        activity.finish()
    }
}
