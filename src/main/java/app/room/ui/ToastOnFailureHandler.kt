/*
 * Shared result handler that shows the message in a toast only on failure.
 */
package app.room.ui

import app.util3.ToastUtils

object ToastOnFailureHandler : (Boolean, String) -> Unit {
  override fun invoke(success: Boolean, msg: String) {
    if (!success) {
      ToastUtils.showShort(msg)
    }
  }
}
