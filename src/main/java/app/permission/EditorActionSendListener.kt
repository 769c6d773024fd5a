/*
 * Sends the edit box's text through the fragment when the keyboard's send action fires, and
 * ignores all other editor actions.
 */
package app.permission

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.FragmentFixPrivateChatBinding
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class EditorActionSendListener(
    private val binding: FragmentFixPrivateChatBinding,
    private val fragment: FixPrivateChatFragment,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.sendMessage(binding.editText.text.toString())
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs
        // after the send.
        return false
    }
}
