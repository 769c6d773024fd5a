/*
 * Opens the guild detail screen for the holder's guild id, or the guild square screen when the
 * holder has no guild info.
 */
package app.union.guild

import android.content.Context
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.activity.union.UnionSquareActivity

internal class OpenGuildAction(
    private val holder: GuildCardAdapter.GuildViewHolder
) : () -> Unit {
    override fun invoke() {
        val guild = holder.getGuildInfo()
        if (guild != null) {
            UnionDetailActivity.start(holder.itemView.context, guild.guildId)
        } else {
            UnionSquareActivity.start(holder.itemView.context)
        }
    }
}
