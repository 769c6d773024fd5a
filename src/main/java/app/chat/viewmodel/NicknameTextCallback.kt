/*
 * Callback that pushes each received string into the view model's toastMessages through
 * notifyValue.
 */
package app.chat.viewmodel

import app.util.ext.notifyValue

class NicknameTextCallback(
    private val viewModel: ChattingViewModel
) : (String) -> Unit {
    fun apply(it: String) {
        viewModel.toastMessages.notifyValue(it)
    }

    override fun invoke(p1: String) {
        apply(p1)
    }
}
