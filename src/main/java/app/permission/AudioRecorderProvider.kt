package app.permission

import app.base.record.AudioRecorderImpl
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class AudioRecorderProvider(val fragment: FixPrivateChatFragment) : () -> AudioRecorderImpl {

    override fun invoke(): AudioRecorderImpl {
        // Each call builds a new recorder and listener, and the fragment must be attached.
        return AudioRecorderImpl(fragment.requireContext(), AudioRecordListener(this))
    }
}
