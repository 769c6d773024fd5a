/*
 * Syncs the guild system message when invoked. If no stored message exists for the guild group id,
 * it fetches recent system messages from MainActivity; otherwise it refreshes the existing system
 * message view model.
 */
package app.indicator

import app.chat.db.DatabaseProxy
import app.config3.GroupKeys
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class GuildSyncAction(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        try {
                val guildMessage = DatabaseProxy.getMessageDao()
                    .findByGroupId(GroupKeys.GUILD_ID)
                if (guildMessage == null) {
                    MainActivity.fetchRecentSystemMessage(activity)
                } else {
                    MainActivity.getSystemMessageViewModel(activity).refresh()
                }
            } catch (e : Exception) {
                // Any exception from the DAO or either branch is printed and swallowed.
                e.printStackTrace()
            }
    }
}
