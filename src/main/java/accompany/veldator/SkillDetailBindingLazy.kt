/*
 * Produces the skill detail screen's binding when invoked, by binding the activity's content view
 * to the skill detail layout. Unlike the coupon list version, the return here needs no explicit
 * cast.
 */
package accompany.veldator

import app.databinding.ActivityObbeniaSkillDetailBinding
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import com.weltaza.voice.R

/**
 * 陪玩技能详情Activity视图绑定延迟初始化Lambda
 */
class SkillDetailBindingLazy(
    private val activity: ObbeniaSkillDetailActivity
) : () -> ActivityObbeniaSkillDetailBinding {

    /**
     * 执行方法，返回视图绑定实例
     * @return ActivityObbeniaSkillDetailBinding 布局绑定对象
     */
    override fun invoke(): ActivityObbeniaSkillDetailBinding {
        return activity.bindContentView(R.layout.activity_obbenia_skill_detail)
    }
}
