/*
 * Asks the adapter to play audio for the row's current item at its absolute position; rows with no
 * item are ignored.
 */
package app.circle.topic.action


class GameSkillItemClickAction(private val holder: GameSkillAdapter.GameSkillViewHolder) : () -> Unit {
    override fun invoke() {
        val item = holder.current ?: return
        holder.adapter.audioPlay(item, holder.absoluteAdapterPosition)
    }
}
