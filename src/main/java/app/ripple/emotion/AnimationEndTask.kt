/*
 * Ends an emotion animation once more than durationMs has passed since gifStartTime. It clears and
 * hides the gif view, clears the animating flag, runs onEnd and then starts the next queued
 * emotion; earlier runs do nothing.
 */
package app.ripple.emotion

import android.view.View
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleAnimationView

internal class AnimationEndTask(
    private val view: RippleAnimationView,
    private val durationMs: Int,
    private val onEnd: (() -> Unit)?
) : Runnable {
    override fun run() {
        if (System.currentTimeMillis() - view.gifStartTime > durationMs) {
            view.gifView.setBackgroundResource(0)
            view.gifView.setImageResource(0)
            view.gifView.visibility = View.GONE
            view.isRandomEmotionAnimating = false
            onEnd?.invoke()
            view.mRandomEmotionActionQueue.poll()?.let { next ->
                view.showEmotion(next.action, next.endCall)
            }
        }
    }
}
