/*
 * Clears the container view's current content, then starts loading the given banner's image into
 * the cleared view.
 */
package app.ui.view.notify

import com.welvavan.http.model.banner.Banner
import com.welvavan.potato.view.notify.BannerContainerView

/**
 * 显示任务
 * 重置View状态并加载图片
 *
 */
class BannerShowTask(private val view: BannerContainerView, private val banner: Banner) : Runnable {

	override fun run() {
		// 重置View状态
		view.resetContent()
		view.loadImage(banner)
	}
}
