/*
 * SVGA parse completion listener that logs the outcome and posts it to the main executor as
 * SvgaLoadedCallback or SvgaFailedCallback, which then call the public callback.
 */
package app.ui.view.notify

import app.logging.LoggerDelegate
import app.util2.AppExecutors
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA加载监听器
 * 将解析回调交给执行器处理
 *
 */
class SvgaLoadListener(val callback: (Boolean, SVGAVideoEntity?) -> Unit) : com.opensource.svgaplayer.SVGAParser.ParseCompletion {

	override fun onComplete(videoItem: SVGAVideoEntity) {
		LoggerDelegate.info(TAG, "SVGA加载成功")
		// Posting to the main executor means the callback runs there, whatever thread the parser
		// reports on.
		AppExecutors.getMain().execute(SvgaLoadedCallback(this, videoItem))
	}

	override fun onError() {
		LoggerDelegate.info(TAG, "SVGA加载失败")
		AppExecutors.getMain().execute(SvgaFailedCallback(this))
	}

	companion object {
		private const val TAG = "BannerContainerView"
	}
}
