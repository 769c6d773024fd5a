/*
 * Receives the SVGA parse result and either plays the SVGA-cover enter animation with the banner's
 * play time or logs the failure, marks the view not showing and moves to the next banner.
 */
package app.ui.view.notify

import com.welvavan.http.model.banner.Banner
import com.welvavan.potato.view.notify.BannerContainerView
import app.logging.LoggerDelegate
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA加载结果处理
 * 根据加载结果决定后续流程
 *
 */
class VideoLoadResultHandler(
	private val view: BannerContainerView,
	private val scaleRatio: Float,
	private val showCover: Boolean,
	private val banner: Banner
) : (Boolean, SVGAVideoEntity?) -> Unit {
	override fun invoke(success: Boolean, process: SVGAVideoEntity?) {
		if (success) {
			val playTime = banner.playTime
			// The process!! assertion depends on SvgaLoadedCallback, the only success path, always
			// supplying a non-null entity.
			view.playEnterAnimationForSVGACover(scaleRatio, showCover, playTime, process!!)
		} else {
			LoggerDelegate.info("BannerContainerView", "SVGA加载失败，横幅不播放")
			view.setShowing(false)
			view.prepareNextBanner()
		}
	}
}
