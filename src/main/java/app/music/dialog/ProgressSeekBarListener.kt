/*
 * Seeks the music box playback once the user lifts a finger from the seek bar, sending the bar's
 * final progress. Dragging alone sends nothing.
 */
package app.music.dialog

import android.widget.SeekBar
import app.music.box.MusicBoxService

class ProgressSeekBarListener : SeekBar.OnSeekBarChangeListener {

    override fun onStopTrackingTouch(bar: SeekBar?) {
        bar?.apply {
            MusicBoxService.instance.setMusicTime(progress)
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {}

    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {}

}
