package app.circle.topic.action

import app.medal.adapter.GameSkillAdapter
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

class BigGodJumpAction(private val holder: GameSkillAdapter.GameSkillHolder) : () -> Unit {
    override fun invoke() {
        val ctx = holder.binding.jumpBigGod.context
        val userId = holder.adapter.userId
        // Unlike the other skill actions, this still opens the detail screen when unbound, using
        // skill id 0.
        val skillId = holder.bean?.skillId ?: 0
        ObbeniaSkillDetailActivity.start(ctx, userId, skillId)
    }
}
