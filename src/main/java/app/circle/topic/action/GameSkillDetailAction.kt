/*
 * Passes the row's current item to the adapter's payOrder callback, ignoring rows with no item.
 */
package app.circle.topic.action


class GameSkillDetailAction(private val holder: GameSkillAdapter.GameSkillViewHolder) : () -> Unit {
    override fun invoke() {
        val item = holder.current ?: return
        holder.adapter.payOrder.invoke(item)
    }
}
