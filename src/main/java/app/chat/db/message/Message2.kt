package app.chat.db.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One private message (table message, see DatabaseCallback). type: 1 text, 2 card, 3 image,
 * 4 voice, 5 order, 6 grab order, 7 system remind; sendStatus (column sendState): 0 sent, 1 failed, 2 sending.
 */
@Entity(tableName = "message")
class Message2 {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "account")
    var contactId: String = ""
    @ColumnInfo(name = "fromUid")
    var senderId: String = ""
    @ColumnInfo(name = "toUid")
    var receiverId: String = ""
    @ColumnInfo(name = "fromNick")
    var userName: String = ""
    var toNick: String = ""
    var content: String = ""
    var iconUrl: String = ""
    var type: Int = 0
    var time: Long = 0
    @ColumnInfo(name = "sendState")
    var sendStatus: Int = 0
}
