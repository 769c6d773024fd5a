/*
 * Stops the ripple only if it is running and started more than 2000 ms ago. Each circle view is
 * hidden and the ObjectAnimator kept in its tag is ended, so every tag must hold one. Then the
 * ripple flag is cleared.
 */
package app.ripple.emotion

import android.animation.ObjectAnimator
import android.view.View
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleAnimationView
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleCircleView

internal class StopRippleTask(
    private val view: RippleAnimationView
) : Runnable {
    override fun run() {
        if (view.isRippleAnimating && view.rippleStartTime < System.currentTimeMillis() - 2000) {
            // reverses the ripple list in place before hiding the views
            view.rippleCircleViews.reverse()
            view.rippleCircleViews.forEach { rippleView: RippleCircleView ->
                rippleView.visibility = View.INVISIBLE
                (rippleView.tag as ObjectAnimator).end()
            }
            view.isRippleAnimating = false
        }
    }
}
