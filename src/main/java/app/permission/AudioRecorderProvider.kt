/*
 * Builds a new recorder on every call, using the fragment's context and a listener that calls back
 * into this provider's fragment.
 */
package app.permission

import app.base.record.SimpleAudioRecorder
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class AudioRecorderProvider(val fragment: FixPrivateChatFragment) : () -> SimpleAudioRecorder {

    override fun invoke(): SimpleAudioRecorder {
        return SimpleAudioRecorder(fragment.requireContext(), AudioRecordListener(this))
    }
}
