/*
 * Room data access for conversation rows keyed by account, each carrying a time and an unread
 * count. It lists rows newest first, sums unread counts, and clears them for one account or for
 * all but one. Inserts replace any row with the same account, and the LiveData variants re-query
 * whenever the table changes.
 */
package app.chat.db2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChatInfoDao {

    /**
     * 全部的聊天
     */
    @Query("SELECT * FROM ChatInfo ORDER BY time DESC")
    fun getChatInfoList(): List<ChatInfo>

    /**
     * 获取未读数量
     */
    @Query("select sum(unReadNum) from ChatInfo")
    fun unreadNumCount(): Int

    /**
     * Same sum as unreadNumCount, re-emitted through LiveData on each ChatInfo change.
     */
    @Query("select sum(unReadNum) from ChatInfo")
    fun unreadNumCountLiveData(): LiveData<Int>

    /**
     * Clears the unread count of every conversation except the given account, whose count is left
     * as it is.
     */
    @Query("update ChatInfo set unReadNum = 0 where account != :account")
    fun makeAllMessageReadExceptAccount(account : String)

    @Query("delete from ChatInfo where account = :account ")
    fun deleteChatInfo(account: String)

    /**
     * 新增聊天
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatInfo(info: ChatInfo)

    /**
     * Matches rows by primary key; a row that does not exist is not created.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateChatInfo(info: ChatInfo)

    @Delete
    fun deleteChatInfo(info: ChatInfo)

    /**
     * 获取没读消息的聊天
     */
    @Query("select * from ChatInfo where unReadNum > 0")
    fun getChatInfoListWhereHasUnRead(): List<ChatInfo>


    /**
     * 某个聊天
     */
    @Query("SELECT * FROM ChatInfo where account =:account ")
    fun getChatInfo(account: String): ChatInfo?

    /**
     * 标记已读
     */
    @Query("update ChatInfo set unReadNum = 0 where account = :account ")
    fun makeMessageRead(account : String)

    @Query("SELECT * FROM ChatInfo ORDER BY time DESC")
    fun getChatInfoListLiveData(): LiveData<List<ChatInfo>>

    /**
     * Sums unread counts of conversations outside the list; Room expands the list into the IN
     * clause, so an empty list counts every row.
     */
    @Query("select sum(unReadNum) from ChatInfo where account Not In (:accounts)")
    fun unreadNumCountExcludeAccounts(accounts : List<String>): Int

    /**
     * Follows one conversation row by account, emitting again whenever the ChatInfo table is
     * written.
     */
    @Query("SELECT * FROM ChatInfo where account = :account")
    fun chatInfoLivedata(account: String): LiveData<ChatInfo>

    companion object {
        const val dbName = "chatInfoDB"
    }

}
