/*
 * When invoked with a skill, opens the order activity for the fragment's user id and that skill's
 * skillId; invoke only forwards to orderSkill, which can also be called directly.
 */
package app.userdetail.handler

import com.welvavan.http.model.userdetail.GameSkillBean
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.welvavan.potato.fragment.userdetail.GameSkillsFragment

class SkillOrderAction(private val fragment: GameSkillsFragment) :
    Function1<GameSkillBean, Unit> {
    override fun invoke(skill: GameSkillBean) {
        orderSkill(skill)
    }

    fun orderSkill(skill: GameSkillBean) {
        AccompanyPlaceOnOrderActivity.start(
            fragment.requireContext(),
            fragment.getUserId(),
            skill.skillId
        )
    }
}
