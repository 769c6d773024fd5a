/*
 * Maps user drags on a volume SeekBar to the music box service's volume; progress changes not made
 * by the user are ignored, so code that sets the bar does not change the volume.
 */
package app.music.dialog

import android.widget.SeekBar
import app.music.box.MusicBoxService

class MusicVolumeSeekBarListener() : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            seekBar!!.setProgress(progress)
            MusicBoxService.instance.setMusicVoice(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
