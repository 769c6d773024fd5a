/*
 * Passes each chat list emitted by LiveData to the dialog binder's updateChatList. updateList
 * requires a non-null list.
 */
package app.friend.list2

import androidx.lifecycle.Observer
import app.chat.db2.ChatInfo
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemDialog

/**
 * 聊天列表 LiveData Observer。
 * 通过 dialog 的 binder 更新列表。
 */
class FriendListObserver(private val dialog: MessageItemDialog) : Observer<List<ChatInfo>> {
    override fun onChanged(value: List<ChatInfo>) {
        updateList(value)
    }

    fun updateList(value: List<ChatInfo>?) {
        dialog.binder.updateChatList(value!!)
    }
}
