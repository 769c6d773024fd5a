package app.ui.view.notify

import svga.player.K

/**
 * SVGA加载成功回调
 * 回调成功结果
 *
 */
class SvgaLoadedCallback(
	private val listener: SvgaLoadListener,
	private val videoItem: K
) : Runnable {
	override fun run() {
		// Always reports success together with the loaded item.
		listener.callback(true, videoItem)
	}
}
