/*
 * Reacts to the panel switcher's state changes. It toggles the emoji button's selected state and
 * reports keyboard show or hide through the fragment's nullable keyBoardCallback. In dialog mode
 * only, it resizes the chat layout through ChatLayoutResizer. Both an emoji panel and the keyboard
 * count as open (true), and onNone counts as closed (false).
 */
package app.permission

import android.util.Log
import app.databinding.FragmentFixPrivateChatBinding
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView

internal class EmotionPanelListener(
    private val binding: FragmentFixPrivateChatBinding,
    private val fragment: FixPrivateChatFragment,
    private val layoutResizer: ChatLayoutResizer
) : OnPanelChangeListener {
    
    override fun onPanel(view: IPanelView?) {
        Log.d("FixPrivateChatFragment", "唤起面板 : $view")
        binding.emotionButton.isSelected = true
        // In dialog mode the emoji panel gets the same expanded height as the keyboard.
        if (fragment.isDialog) {
            layoutResizer.updateLayoutHeight(true)
        }
        // Scrolling after the resize keeps the latest message in view above the panel.
        fragment.scrollToBottom()
    }

    override fun onPanelSizeChange(view: IPanelView?, isPanel: Boolean, w: Int, h: Int, oldw: Int, oldh: Int) {
    }

    override fun onKeyboard() {
        Log.d("FixPrivateChatFragment", "唤起系统输入法")
        // Only onKeyboard and onNone invoke keyBoardCallback, and nothing is notified if it is
        // null.
        fragment.keyBoardCallback?.invoke(true)
        binding.emotionButton.isSelected = false
        if (fragment.isDialog) {
            layoutResizer.updateLayoutHeight(true)
        }
        fragment.scrollToBottom()
    }

    override fun onNone() {
        Log.d("FixPrivateChatFragment", "隐藏所有面板")
        // Unlike the other two states, closing does not scroll the list.
        fragment.keyBoardCallback?.invoke(false)
        binding.emotionButton.isSelected = false
        if (fragment.isDialog) {
            layoutResizer.updateLayoutHeight(false)
        }
    }
}
