/*
 * Deletes stored messages and the chat entry for the guild chat id that MessageTypeDispatcher
 * writes guild messages under.
 */
package app.callback

import app.chat.db.DatabaseProxy

object GuildChannelCleaner:(DatabaseProxy)->Unit{
    override fun invoke(p1: DatabaseProxy) {
        clearGuildChannel(p1)
    }
}
fun clearGuildChannel(database: DatabaseProxy) {
    database.getMessageDao().deleteMessages("shupian_guild_10001")
    database.getChatInfoDao().deleteChatInfo("shupian_guild_10001")
}
