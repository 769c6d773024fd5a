/*
 * Opens the app's settings page on click. If AppSettingsOpener throws an Exception, it shows a
 * short toast telling the user to set it manually and prints the stack trace.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import app.media.AppSettingsOpener
import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class OpenAppSettingsClickListener(private val activity: RoomActivity) : OnClickListener {
  override fun onClick(view: View?) {
    try {
      AppSettingsOpener.openAppSettings(activity)
    } catch (e: Exception) {
      ToastUtils.showShort("跳转失败，请手动到应用管理页面设置。")
      e.printStackTrace()
    }
  }
}
