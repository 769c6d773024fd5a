package app.chat.db2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One conversation of the chat list (table ChatInfo, see DatabaseCallback): the contact, the
 * summary of its newest message and the unread count.
 */
@Entity(tableName = "ChatInfo")
class ChatInfo {
    @PrimaryKey
    @ColumnInfo(name = "account")
    var contactId: String = ""
    var title: String = ""
    var content: String = ""
    var iconUrl: String = ""
    var time: Long = 0
    @ColumnInfo(name = "unReadNum")
    var unreadNum: Int = 0
    /** The type of the newest message (message.type), 0 while there is none; read, not stored. */
    @Ignore
    var msgType: Int = 0
}
