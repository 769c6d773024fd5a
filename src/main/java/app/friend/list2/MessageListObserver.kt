/*
 * Passes every chat list emitted by the observed source to the message adapter unchanged.
 */
package app.friend.list2

import androidx.lifecycle.Observer
import app.chat.db2.ChatInfo
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment

internal class MessageListObserver<T>(
    private val fragment: MessageItemFragment
) : Observer<List<ChatInfo>> {

    override fun onChanged(list: List<ChatInfo>) {
        fragment.adapter.setChatList(list)
    }
}
