/*
 * Receives the image download result and either plays the image-cover enter animation with the
 * banner's play time or skips this banner.
 */
package app.ui.view.notify

import app.logging.LoggerDelegate
import com.welvavan.http.model.banner.Banner
import com.welvavan.potato.view.notify.BannerContainerView
import java.io.File

/**
 * 图片加载结果处理
 * 根据加载结果决定后续流程
 *
 */
class ImageLoadResultHandler(
	private val view: BannerContainerView,
	private val scaleRatio: Float,
	private val showCover: Boolean,
	private val banner: Banner
) : (Boolean, File?) -> Unit {
	override fun invoke(success: Boolean, process: File?) {
		if (success) {
			val playTime = banner.playTime
			// The process!! assertion depends on the caller passing a non-null file whenever
			// success is true, as FileReadyCallback does.
			view.playEnterAnimationForImageCover(scaleRatio, showCover, playTime, process!!)
		} else {
			LoggerDelegate.info("BannerContainerView", "图片加载失败，横幅不播放")
			view.setShowing(false)
			view.prepareNextBanner()
		}
	}
}
