package app.circle.topic.action

import app.medal.adapter.GameSkillAdapter

class GameSkillDetailAction(private val holder: GameSkillAdapter.GameSkillHolder) : () -> Unit {
    override fun invoke() {
        // An unbound holder is skipped. Otherwise the item goes to the payOrder callback.
        val item = holder.bean ?: return
        holder.adapter.payOrder.invoke(item)
    }
}
