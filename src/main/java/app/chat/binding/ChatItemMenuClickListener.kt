/*
 * Deletes a chat when its popup menu entry is clicked, removing its messages and its chat info
 * inside one DatabaseProxy write block, then dismisses the popup.
 */
package app.chat.binding

import android.view.View
import android.widget.PopupWindow
import app.chat.db.DatabaseProxy
import app.chat.db2.ChatInfo

/**
 * 聊天列表项长按菜单点击：删除聊天记录。
 */
class ChatItemMenuClickListener(
    private val chatInfo: ChatInfo,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Messages are deleted before the chat info row, both keyed by the same chat id.
        DatabaseProxy.writeWith {
            messageDao.deleteByChatId(chatInfo.chatId)
            chatInfoDao.deleteChatInfo(chatInfo?.chatId)
        }
        popupWindow.dismiss()
    }
}
