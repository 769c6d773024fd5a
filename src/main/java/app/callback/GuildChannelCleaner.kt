package app.callback

import app.chat.db.DatabaseProxy

object GuildChannelCleaner:(DatabaseProxy)->Unit{
    override fun invoke(p1: DatabaseProxy) {
        clearGuildChannel(p1)
    }
}
fun clearGuildChannel(p1: DatabaseProxy) {
    // Messages and chat info are both removed under the same guild conversation id.
    p1.getMessageDao().deleteMessages("shupian_guild_10001")
    p1.getChatInfoDao().deleteChatInfo("shupian_guild_10001")
}
