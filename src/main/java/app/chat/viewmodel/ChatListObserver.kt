/*
 * Copies every Message2 list it observes into the view model's messages through notifyValue,
 * without changing the list.
 */
package app.chat.viewmodel

import androidx.lifecycle.Observer
import app.chat.db.message.Message2
import app.util.ext.notifyValue

class ChatListObserver(val viewModel: ChattingViewModel) : Observer<List<Message2>> {

    override fun onChanged(list: List<Message2>) {
        viewModel.messages.notifyValue(list)
    }
}
