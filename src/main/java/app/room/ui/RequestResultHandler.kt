/*
 * Dismisses the loading effect on every result, then shows the message in a toast only when the
 * request failed.
 */
package app.room.ui

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class RequestResultHandler(private val activity: RoomActivity) : ((Boolean, String) -> Unit) {
  override fun invoke(success: Boolean, msg: String) {
    activity.dismissLoading()//关闭加载效果
    if (!success) {
      ToastUtils.showShort(msg)
    }
  }
}
