/*
 * When invoked, opens the skill detail activity for the user id from the fragment's getUserId,
 * using the fragment's context.
 */
package app.userdetail.handler

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import com.welvavan.potato.fragment.userdetail.GameSkillsFragment

class SkillDetailAction(private val fragment: GameSkillsFragment) : Function0<Unit> {
    override fun invoke() {
        ObbeniaSkillDetailActivity.start(fragment.requireContext(), fragment.getUserId())
    }
}
