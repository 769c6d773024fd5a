/*
 * Runnable that reports scan progress through the callback's onProgress.
 */
package app.media

internal class ClearActivityTask(
  private val activity: ScanCallback
) : Runnable {
  override fun run() {
    activity.onProgress()
  }
}
