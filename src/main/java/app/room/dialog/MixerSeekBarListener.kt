/*
 * Drives the audio-mixing volume from a seek bar. Each progress change, and the final position on
 * release, sets the player volume and writes the number into the dialog's label.
 */
package app.room.dialog

import android.widget.SeekBar
import app.channel.ServiceLocator
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.MixerDialog

/**
 * 混音音量拖动条：同步设置混音音量并显示数值。
 */
class MixerSeekBarListener(
    private val dialog: MixerDialog
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Re-evaluated on every access rather than cached, so it always reads ServiceLocator's current
     * player.
     */
    private val audioPlayer
        get() = ServiceLocator.audioPlayer

    override fun onProgressChanged(p: SeekBar?, progress: Int, fromUser: Boolean) {
        audioPlayer.setAudioMixingVolume(progress)
        dialog.getVoiceProgressNum().text = progress.toString()
    }

    override fun onStartTrackingTouch(p: SeekBar?) {
    }

    override fun onStopTrackingTouch(p: SeekBar?) {
        p?.let {
            audioPlayer.setAudioMixingVolume(p.progress)
            dialog.getVoiceProgressNum().text = p.progress.toString()
        }
    }
}
