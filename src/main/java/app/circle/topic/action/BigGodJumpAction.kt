/*
 * Opens the skill detail screen for a game skill row, passing the adapter's user id.
 */
package app.circle.topic.action

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

class BigGodJumpAction(private val holder: GameSkillAdapter.GameSkillViewHolder) : () -> Unit {
    override fun invoke() {
        val ctx = holder.binding.dividerView.context
        val userId = holder.adapter.userId
        // A row with no bound item still opens the screen, with skill id 0.
        val skillId = holder.current?.skillId ?: 0
        ObbeniaSkillDetailActivity.start(ctx, userId, skillId)
    }
}
