/*
 * Puts emoji picked in the selector into the chat edit box at the cursor, or deletes backwards for
 * the "del" key. The spans are rebuilt on every insert, and the text is capped at 250 characters.
 */
package app.permission

import android.view.KeyEvent
import app.databinding.FragmentFixPrivateChatBinding
import app.emoji.span.EmojiSpans
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment

internal class EmojiInsertListener(
    private val binding: FragmentFixPrivateChatBinding,
    private val fragment: FixPrivateChatFragment
) : EmojiSeleterFragment.PickListener {
    
    override fun onEmojiPicked(emojiKey: String, emojiValue: String) {
        if ("del" == emojiKey) {
            // Sending a DEL key event reuses the edit text's own backspace handling at the cursor.
            binding.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            // A pick that would go past 250 is dropped whole, not cut short. For example, 249
            // characters plus a 2-character value is refused.
            if (binding.editText.length() + emojiValue.length > 250) {
                return
            }
            val selectIndex = binding.editText.selectionStart
            val content = StringBuilder(binding.editText.text.toString())
            content.insert(selectIndex, emojiValue)
            // The whole text is re-rendered through EmojiSpans. setText moves the cursor, so the
            // next line puts it back just after the inserted value.
            binding.editText.setText(EmojiSpans.createEmojiText(fragment.requireContext(), binding.editText, content.toString()))
            binding.editText.setSelection(selectIndex + emojiValue.length)
        }
    }
}
