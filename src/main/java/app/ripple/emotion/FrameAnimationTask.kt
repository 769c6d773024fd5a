/*
 * One step of a frame animation on the view's gif view. Each run raises the shared gifIndex and
 * shows frameRef[frameIndex], then hands the next index to animationPost, wrapping to 0 after the
 * last frame. Once gifIndex reaches 16, it shows a final frame and reports its index to callback.
 */
package app.ripple.emotion

import android.widget.ImageView
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleAnimationView
import kotlin.random.Random

internal class FrameAnimationTask(
    private val view: RippleAnimationView,
    private val frameRef: IntArray,
    private val frameIndex: Int,
    private val resourceName: String,
    private val imageView: ImageView,
    private val callback: ((Int) -> Unit)?,
    private val startFrame: Int?
) : Runnable {
    override fun run() {
        view.gifIndex += 1
        if (view.gifIndex < 16) {
            view.gifView.setImageResource(frameRef[frameIndex])
            if (frameIndex < frameRef.size - 1) {
                view.animationPost(resourceName, imageView, frameIndex + 1, callback, startFrame)
            } else if (frameIndex >= frameRef.size - 1) {
                view.animationPost(resourceName, imageView, 0, callback, startFrame)
            }
        } else {
            imageView.setBackgroundResource(0)
            val frames = GifResources.getDiceMxFramesByName(resourceName)
            if (frames == null || frames.isEmpty()) {
                // If the name has no frames, the view is stopped at once.
                view.gifViewStopDelayed(0)
                return
            }
            // A non-null startFrame must be a valid index into frames; null picks a random one.
            val frameInt = startFrame ?: frames.indices.random(Random)
            callback?.invoke(frameInt)
            view.gifView.setImageResource(frames[frameInt])
            view.gifViewStopDelayed(1400)
        }
    }
}
