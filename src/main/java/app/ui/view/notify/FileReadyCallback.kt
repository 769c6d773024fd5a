/*
 * Main-thread runnable that delivers a download result to the task's callback, treating a non-null
 * file as success.
 */
package app.ui.view.notify

import java.io.File

/**
 * 文件准备回调
 * 下载完成后回调结果
 *
 */
class FileReadyCallback(
	private val task: BannerCacheTask,
	private val file: File?
) : Runnable {
	override fun run() {
		task.callback(file != null, file)
	}
}
