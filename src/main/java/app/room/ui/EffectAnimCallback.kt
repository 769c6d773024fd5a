/*
 * Playback callback for the entry effect animation. Only the finish event does any work: it lowers
 * the layout's count by one and passes the new value to notifySvgaStep.
 */
package app.room.ui

import com.opensource.svgaplayer.SVGACallback
import com.weltaza.voice.Activity.RoomActivity.EnterRoomEffectLayout

class EffectAnimCallback(private val layout: EnterRoomEffectLayout) : SVGACallback {
    override fun onPause() {}

    override fun onStep(step: Int, maxSteps: Double) {}

    override fun onFinished() {
        layout.count = layout.count - 1
        EnterRoomEffectLayout.notifySvgaStep(layout, layout.count)
    }

    override fun onRepeat() {}
}
