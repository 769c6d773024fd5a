package com.weltaza.voice.Activity.PrivateChatActivity.fragment

import app.permission.ChatLayoutResizer
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener

/** Resizes the chat in dialog mode, scrolls to the newest message and tells the host when the keyboard shows or hides. */
internal class KeyboardStateListener(
    private val fragment: FixPrivateChatFragment,
    private val layoutResizer: ChatLayoutResizer
) : OnKeyboardStateListener {
    override fun onKeyboardChange(visible: Boolean, height: Int) {
        if (fragment.isDialog) {
            layoutResizer.updateLayoutHeight(visible)
        }
        if (visible) {
            fragment.scrollToBottom()
        }
        fragment.keyBoardCallback?.invoke(visible)
    }
}
