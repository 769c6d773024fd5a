/*
 * Switches the chat input bar between text entry and hold-to-talk recording, using the audio
 * button's tag as the mode flag. A tag of "input" moves to recording mode: the record view is
 * shown, the text box and the emotion and send buttons are hidden, and the fragment asks for
 * record-audio permission. Any other tag brings back the text layout.
 */
package app.permission

import android.view.View
import app.databinding.FragmentFixPrivateChatBinding
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.weltaza.voice.R

internal class AudioButtonClickListener(
    private val binding: FragmentFixPrivateChatBinding,
    private val fragment: FixPrivateChatFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The tag must already hold a String, because the cast has no fallback; the tag is reset
        // on each click, so it flips between the two modes.
        if (binding.audioButton.tag as String == "input") {
            binding.audioButton.tag = "record"

            fragment.mPanelSwitchHelper.hookSystemBackByPanelSwitcher()

            binding.audioButton.setImageResource(R.drawable.keyboard_list)
            binding.recordView.text = "按住说话"
            binding.recordView.visibility = View.VISIBLE
            binding.editText.visibility = View.GONE
            binding.emotionButton.visibility = View.GONE
            binding.send.visibility = View.GONE

            // Permission is requested only after the recording layout is in place, and it is
            // requested on every switch into recording mode.
            fragment.requestRecordAudioPermission()
        } else {
            // The text layout is restored without touching the panel helper or the permission
            // state.
            binding.audioButton.tag = "input"

            binding.audioButton.setImageResource(R.drawable.ic_record_audio)
            binding.recordView.visibility = View.GONE
            binding.editText.visibility = View.VISIBLE
            binding.emotionButton.visibility = View.VISIBLE
            binding.send.visibility = View.VISIBLE
        }
    }
}
