/*
 * When the hide animation ends, marks the banner view as not showing and asks it to prepare the
 * next banner.
 */
package app.ui.view.notify

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.welvavan.potato.view.notify.BannerContainerView

/**
 * 隐藏动画监听器
 * 动画结束后继续下一条横幅
 *
 */
class HideAnimListener(private val view: BannerContainerView) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator?) {
		view.setShowing(false)
		view.prepareNextBanner()
	}
}
