/*
 * When called with text, it pushes that text into the view model's toastMessages.
 */
package app.chat.viewmodel

import app.util.ext.notifyValue

class ChatNoticeSender(val viewModel: ChattingViewModel) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.toastMessages.notifyValue(text)
    }
}
