/*
 * Acts on a tap by dialog mode: 1 stores the dialog's code to skip that version, 2 records now as
 * the remind-later time, 3 exits, and 0 just dismisses.
 */
package app.update

import android.view.View
import app.channel.AppSettings
import com.welvavan.potato.update.UpdateDialog
import kotlin.system.exitProcess

/**
 * 更新提示窗点击事件监听
 */
class UpdateActionListener(private val dialog: UpdateDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(dialog.getMode()) {
            0 -> dialog.dismissAllowingStateLoss()
            // 忽略该版本
            1 -> {
                AppSettings.version = dialog.getCode()
                dialog.dismissAllowingStateLoss()
            }
            // 稍后提醒
            2 -> {
                AppSettings.setVersionEveryDay(System.currentTimeMillis())
                dialog.dismissAllowingStateLoss()
            }
            // 强制更新，关闭即退出
            3 -> {
                dialog.dismissAllowingStateLoss()
                exitProcess(0)
            }
        }
        // Runs after every mode and any unknown value, except mode 3, because exitProcess does not
        // return.
        dialog.getMClick()?.invoke()
    }
}
