package accompany.veldator

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 技能详情Activity的处理Lambda
 *
 * 调用时交给Activity的 doFollowObbeniaOf 处理
 */
class SkillDetailRetryAction(
    private val activity: ObbeniaSkillDetailActivity
) : () -> Unit {

    /**
     * 执行入口方法
     *
     * @see ObbeniaSkillDetailActivity#doFollowObbeniaOf
     */
    override fun invoke() {
        // Holds no state of its own; each call runs doFollowObbeniaOf on the activity again.
        return activity.doFollowObbenia()
    }
}
