/*
 * Room data access for stored chat messages. Messages can be queried by conversation account, id,
 * time or send state. Inserts replace any row with the same key, and the LiveData query re-runs
 * whenever the message table changes.
 */
package app.chat.db.message

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MessageDao {

    /**
     * 某个聊天的所有信息
     */
    @Query("select * from message where account = :account ")
    fun getMessageList(account: String): List<Message2>


    /**
     * 删除一个消息
     */
    @Query("delete from message where id = :messageId")
    fun deleteMessageOfId(messageId: Int)

    /**
     * 删除一个聊天记录
     */
    @Query("delete from message where account = :account")
    fun deleteMessage(account: String)


    /**
     * 新增或更新数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(vararg message: Message2)


    /**
     * 更新数据
     */
    @Update
    fun updateMessage(vararg message: Message2)

    /**
     * 某个消息
     *
     * @param messageTime 消息的时间
     */
    @Query("select * from message where time = :messageTime ")
    fun getMessageListOfTime(messageTime: Long): List<Message2>


    /**
     * 按发送状态获取消息
     */
    @Query("select * from message where sendState = :sendState ")
    fun getMessageListOfSendState(sendState: Int): List<Message2>

    /** Messages still sending (2) when the app stopped are failed (1): InitDbAction runs it after login. */
    @Query("update message set sendState = 1 where sendState = 2")
    fun resetPendingMessages()


    /**
     * Same rows as getMessageList, delivered through LiveData that Room refreshes after each write
     * to the message table.
     */
    @Query("select * from message where account = :account ")
    fun getMessageListLiveData(account: String): LiveData<List<Message2>>



    companion object {
        const val daoName = "MessageDao"
    }
}
