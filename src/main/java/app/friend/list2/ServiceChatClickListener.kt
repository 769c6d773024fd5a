package app.friend.list2

import android.view.View
import app.chat.db.DatabaseProxy

/**
 * A singleton that marks the chat with id "10001" as read through the chat DAO.
 */
internal object ServiceChatClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        DatabaseProxy.chatInfoDao().makeMessageRead("10001")
    }
}
