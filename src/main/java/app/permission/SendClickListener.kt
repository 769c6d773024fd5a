/*
 * On each click, sends the edit box's current text through the fragment. The text is read at click
 * time and passed on even when it is empty.
 */
package app.permission

import android.view.View
import app.databinding.FragmentFixPrivateChatBinding
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class SendClickListener(
    private val binding: FragmentFixPrivateChatBinding,
    private val fragment: FixPrivateChatFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.sendMessage(binding.editText.text.toString())
    }
}
