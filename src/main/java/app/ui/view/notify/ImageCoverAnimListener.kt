/*
 * Drives the image-cover enter animation: on start it reveals the container and image view and
 * loads the file; on end it either finishes the animation or hides the banner and prepares the
 * next, depending on the animating flag.
 */
package app.ui.view.notify

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.image.load
import app.logging.LoggerDelegate
import com.welvavan.potato.view.notify.BannerContainerView
import java.io.File

/**
 * 图片封面动画监听器
 * 处理动画开始、取消、结束
 *
 */
class ImageCoverAnimListener(private val view: BannerContainerView, private val file: File?) : AnimatorListenerAdapter() {
	override fun onAnimationCancel(animation: Animator?) {
		LoggerDelegate.info("BannerContainerView", "playEnterAnimationForImageCover_cancel")
		// Cancel sets the flag so that the end callback, which Animator also fires after a cancel,
		// takes the finishAnimation path.
		view.setAnimating(true)
	}

	override fun onAnimationEnd(animation: Animator?) {
		LoggerDelegate.info("BannerContainerView", "playEnterAnimationForImageCover_end")

		if (view.isAnimating()) {
			view.finishAnimation()
		} else {
			view.setShowing(false)
			view.prepareNextBanner()
		}
	}

	override fun onAnimationStart(animation: Animator?) {
		LoggerDelegate.info("BannerContainerView", "playEnterAnimationForImageCover_start")
		// 显示图片
		view.setVisibility(View.VISIBLE)
		view.setAnimating(false)
		view.getImageView().setVisibility(View.VISIBLE)
		file?.let { view.getImageView().load(it) }
	}
}
