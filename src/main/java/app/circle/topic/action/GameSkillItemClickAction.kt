package app.circle.topic.action

import app.medal.adapter.GameSkillAdapter

class GameSkillItemClickAction(private val holder: GameSkillAdapter.GameSkillHolder) : () -> Unit {
    override fun invoke() {
        // An unbound holder is skipped. The current adapter position says which item plays.
        val item = holder.bean ?: return
        holder.adapter.audioPlay.playSkill(item, holder.absoluteAdapterPosition)
    }
}
