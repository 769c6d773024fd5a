/*
 * Supplies the conversation list from the chat database and tracks one fixed guild conversation
 * within it. observeGuildList must run first. It copies each list update into guildList and places
 * the entry with the fixed contact id in selectedGuild. autoJoinDefaultGuild later reads that
 * entry and calls unblockAccount when it has unread messages.
 */
package app.chat.viewmodel

import app.chat.db.DatabaseProxy
import app.chat.db2.ChatInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.vm.LoggingViewModel
import app.util.ext.mapLiveData

class GuildViewModel : LoggingViewModel() {

    private val guildListLiveData = MutableLiveData<List<ChatInfo>>()

    // 拿到消息列表
    fun getGuildListLiveData(): MutableLiveData<List<ChatInfo>> {
        // Returns a new LiveData fed from the DAO source through mapLiveData; it is separate from
        // guildList, which only observeGuildList fills.
        val source = DatabaseProxy.chatInfoDao().getChatInfoListLiveData()
        val result = MutableLiveData<List<ChatInfo>>()
        mapLiveData(source) {
            result.postValue(it)
            true
        }
        return result
    }

    private val selectedGuildLiveData = MutableLiveData<ChatInfo>()
    val selectedGuild get() = selectedGuildLiveData
    val guildList get() = guildListLiveData

    fun unblockAccount(accountId: String) {
        try {
            DatabaseProxy.chatInfoDao().makeMessageRead(accountId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeAccount(account: String) {
        // Messages are deleted before the chat info row, both inside one writeWith block.
        DatabaseProxy.writeWith {
            messageDao().deleteMessage(account)
            chatInfoDao().deleteChatInfo(account)
        }
    }

    fun getGuildListSnapshot(): List<ChatInfo> {
        return DatabaseProxy.chatInfoDao().getChatInfoList()
    }

    // 获取会话列表，重新拿消息
    fun observeGuildList(owner: LifecycleOwner) {
        DatabaseProxy.chatInfoDao().getChatInfoListLiveData().observe(owner) {
            guildList.postValue(it)
            selectedGuild.postValue(it.firstOrNull { item -> item.contactId == "shupian_guild_10001" })
        }
    }

    // 自动进入默认会话
    fun autoJoinDefaultGuild(){
        // postValue delivers later, so this value can be null or stale right after
        // observeGuildList; in that case nothing happens.
        val selectedData = selectedGuild.value;
        if((selectedData !=null) && selectedData.unreadNum > 0){
            unblockAccount("shupian_guild_10001");
        }
    }

}
