/*
 * Exposes the detail activity's toPlaceOnOrder step as a no-argument function. Each invocation
 * delegates to the activity.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 陪玩技能详情Activity下单处理Lambda
 */
class SkillDetailActionY(
    private val activity: ObbeniaSkillDetailActivity
) : () -> Unit {

    /**
     * Lambda表达式的核心执行方法，委托主Activity的静态方法toPlaceOnOrderOf处理
     *
     * @see ObbeniaSkillDetailActivity#toPlaceOnOrderOf
     */
    override fun invoke() {
        return activity.toPlaceOnOrder()
    }
}
