/*
 * Drives hold-to-talk recording from touch events on the record view. Pressing down stops media
 * playback and starts the recorder. Moving switches the hint views between the send and cancel
 * states based on how far above the view the finger is. Lifting the finger stops the recorder and
 * either sends or discards the recording. Every step after the press acts only while the fragment
 * reports mRecording, so events after the recording ends do nothing.
 */
package app.permission

import android.view.MotionEvent
import android.view.View
import app.databinding.FragmentFixPrivateChatBinding
import app.manager.MediaPlayerManager
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

internal class RecordTouchListener(
    private val binding: FragmentFixPrivateChatBinding,
    private val fragment: FixPrivateChatFragment,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // event.y is measured from the view's top edge, so a touch inside the view gives distanceY
        // of 0 or less. A finger 600px above the top gives y = -600 and distanceY = 600, which is
        // over the limit.
        val distanceY = 0 - event.y
        // Within 500px the release sends the recording, beyond it the recording is cancelled
        val upSlide = distanceY <= 500
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Any audio that is playing is stopped before recording starts, so playback and
                // recording never overlap.
                MediaPlayerManager.getInstance().stopPlayback()
                fragment.mSimpleAudioRecorder.startRecording(60_000L)
            }
            MotionEvent.ACTION_MOVE -> {
                if (fragment.mRecording) {
                    if (upSlide) {
                        binding.recordVoiceHint.visibility = View.VISIBLE
                        binding.recordCancelHint.visibility = View.INVISIBLE
                        binding.recordHint.text = "松开发送，上滑取消"
                    } else {
                        binding.recordVoiceHint.visibility = View.INVISIBLE
                        binding.recordCancelHint.visibility = View.VISIBLE
                        binding.recordHint.text = "松开手指，取消发送"
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (fragment.mRecording) {
                    if (upSlide) {
                        fragment.mSimpleAudioRecorder.stopRecording(true)
                    } else {
                        fragment.mSimpleAudioRecorder.stopRecording(false)
                    }
                }
            }
            else -> {
                if (fragment.mRecording) {
                    fragment.mSimpleAudioRecorder.stopRecording(false)
                }
            }
        }
        // Consuming every event, including the down press, keeps the later move and up events of
        // the gesture coming to this listener.
        return true
    }
}
