/*
 * Runnable that reports a successful SVGA parse, together with its entity, to the listener's
 * callback.
 */
package app.ui.view.notify

import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * SVGA加载成功回调
 * 回调成功结果
 *
 */
class SvgaLoadedCallback(
	private val listener: SvgaLoadListener,
	private val videoItem: SVGAVideoEntity
) : Runnable {
	override fun run() {
		listener.callback(true, videoItem)
	}
}
