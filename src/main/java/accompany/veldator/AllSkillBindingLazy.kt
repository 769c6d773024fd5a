/*
 * Supplies the view binding for the all-skills screen. When invoked, it asks
 * AccompanyAllSkillActivity's static findBindingById helper for the binding of the all-skill
 * layout resource, so the lookup waits until the function is called.
 */
package accompany.veldator

import app.databinding.AccompanyAllSkillBinding
import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.weltaza.voice.R

/**
 * 陪玩全部技能Activity视图绑定延迟初始化Lambda
 */
class AllSkillBindingLazy(
    private val activity: AccompanyAllSkillActivity
) : () -> AccompanyAllSkillBinding {

    /**
     * 委托属性初始化方法，返回Activity的布局绑定实例
     * @return AccompanyAllSkillBinding 页面的View绑定对象
     */
    override fun invoke(): AccompanyAllSkillBinding {
       return AccompanyAllSkillActivity.findBindingById(activity, R.layout.activity_accompany_all_skill)
    }
}
