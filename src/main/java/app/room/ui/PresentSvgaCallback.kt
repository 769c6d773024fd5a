/*
 * Playback callback for present effects; repeat and pause events are only logged. When an effect
 * finishes, it clears the effect view's drawable if the view exists, marks the player as not
 * playing and calls playNext.
 */
package app.room.ui

import android.util.Log
import com.opensource.svgaplayer.SVGACallback
import com.weltaza.voice.Activity.RoomActivity.PresentEffectsPlayer

class PresentSvgaCallback(private val player: PresentEffectsPlayer) : SVGACallback {
    override fun onRepeat() {
        Log.i("PresentEffectsPlayer", "svg callback onRepeat")
    }

    override fun onPause() {
        Log.i("PresentEffectsPlayer", "svg callback onPause")
    }

    override fun onStep(i: Int, j: Double) {}

    override fun onFinished() {
        Log.i("PresentEffectsPlayer", "svg callback onFinished")
        player.getEffectView()?.setImageDrawable(null)
        player.setPlaying(false)
        player.playNext()
    }
}
