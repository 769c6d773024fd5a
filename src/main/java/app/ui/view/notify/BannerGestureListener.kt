/*
 * Gesture listener that advances the banner container to the next banner on a leftward fling.
 */
package app.ui.view.notify

import android.view.GestureDetector
import android.view.MotionEvent
import com.welvavan.potato.view.notify.BannerContainerView

/**
 * Banner手势检测回调
 * 检测左滑手势
 *
 */
class BannerGestureListener(private val view: BannerContainerView) : GestureDetector.SimpleOnGestureListener() {
	override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
		// The start x must exceed the end x by more than 50 px and horizontal speed must exceed
		// 100 px/s; for example, moving from x=300 to x=200 at -800 px/s qualifies.
		if (e1 != null && e2 != null && e1.x - e2.x > 50 && Math.abs(velocityX) > 100) {
			// 左滑手势：切换下一个Banner
			view.switchToNextBanner()
			return true
		}
		// Other flings use the default handling, which returns false.
		return super.onFling(e1, e2, velocityX, velocityY)
	}
}
