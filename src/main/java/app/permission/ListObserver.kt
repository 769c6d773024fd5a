/*
 * Pushes each new message list into the fragment's adapter and then scrolls to the bottom.
 */
package app.permission

import androidx.lifecycle.Observer
import app.chat.db.message.Message2
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class ListObserver(private val fragment: FixPrivateChatFragment) : Observer<List<Message2>> {
    override fun onChanged(list: List<Message2>) {
        // A null list leaves both the adapter and the scroll position untouched.
        if (list == null) {
            return
        }
        fragment.mAdapter.setMessages(list)
        // The scroll comes after setMessages, so it targets the end of the new list.
        fragment.scrollToBottom()
    }
}
