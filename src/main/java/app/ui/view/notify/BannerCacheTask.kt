/*
 * Downloads the banner's background image into the cache directory, then posts the result to the
 * main executor through FileReadyCallback.
 */
package app.ui.view.notify

import app.util2.AppExecutors
import app.util2.CachePaths
import app.util2.FileDownloadUtil
import com.welvavan.http.model.banner.Banner
import java.io.File

/**
 * 缓存任务
 * 下载横幅背景文件到缓存
 *
 */
class BannerCacheTask(private val banner: Banner, val callback: (Boolean, File?) -> Unit) : Runnable {

	override fun run() {
		// 下载文件
		val file = FileDownloadUtil.download(
			banner.backgroundImgUrl.orEmpty(),
			CachePaths.getCacheDir()
		)

		// FileReadyCallback reads this task's public callback property and reports success exactly
		// when the downloaded file is non-null.
		AppExecutors.getMain().execute(FileReadyCallback(this, file))
	}
}
