/*
 * Runnable that reports a failed SVGA parse to the listener's callback, passing no entity.
 */
package app.ui.view.notify

/**
 * SVGA加载失败回调
 * 回调失败结果
 *
 */
class SvgaFailedCallback(private val listener: SvgaLoadListener) : Runnable {
	override fun run() {
		listener.callback(false, null)
	}
}
