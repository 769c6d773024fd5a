/*
 * Handles a tap on one skill in the all-skills list. It opens the order list screen for that
 * skill, passing along the skill's name and id.
 */
package accompany.veldator

import com.welvavan.http.model.home.veldator.AccompanySkillItem
import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity

/**
 * 陪玩技能列表项点击事件处理器
 * 用于处理用户点击某个陪玩技能项后的页面跳转逻辑
 */
class SkillItemClickAction(
    private val activity: AccompanyAllSkillActivity
) : Function1<AccompanySkillItem, Unit> {

    /**
     * 点击事件处理方法，打开该技能的订单列表页
     * @param skillItem 被点击的陪玩技能项数据对象，包含技能名称和ID
     */
    override fun invoke(skillItem: AccompanySkillItem) {
        // The all-skills activity serves as the launching context for the new screen.
        AccompanySkillOrderListActivity.start(activity,skillItem.name,skillItem.id)
    }
}
