/*
 * Runnable that finishes the callback held by its owning CacheClearTask.
 */
package app.media

internal class FinishActivityTask(
  private val owner: CacheClearTask
) : Runnable {
  override fun run() {
    owner.activity.finish()
  }
}
