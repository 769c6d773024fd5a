/*
 * Animator end listener that works like the playback callback: it lowers the layout's count by one
 * and passes the lowered value to notifySvgaStep.
 */
package app.room.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.weltaza.voice.Activity.RoomActivity.EnterRoomEffectLayout

class EffectEndListener(private val layout: EnterRoomEffectLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        layout.count = layout.count - 1
        EnterRoomEffectLayout.notifySvgaStep(layout, layout.count)
    }
}
