/*
 * Loads the action's emoji icon into the gif view, then asks the view to stop the gif after 2000
 * ms, passing onShown along.
 */
package app.ripple.emotion

import com.welvavan.http.model.room.EmotionAction
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleAnimationView

internal class ShowEmojiTask(
    private val view: RippleAnimationView,
    private val emotionAction: EmotionAction,
    private val onShown: (() -> Unit)?
) : Runnable {
    override fun run() {
        GlideUtils.shopEmotionOfGlide(view.gifView, emotionAction.emojiIcon)
        view.gifViewStopDelayed(2000, onShown)
    }
}
