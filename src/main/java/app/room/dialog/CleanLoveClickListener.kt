/*
 * Click handler that asks the channel model to clear love values, then in its callback either
 * toasts success and reloads the dialog's data or toasts the returned message.
 */
package app.room.dialog

import android.view.View
import app.crash.getChannelModel
import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomCleanLoveNumDialog

/**
 * 确认清除爱心值，成功后提示并刷新对话框数据。
 */
class CleanLoveClickListener(
    private val dialog: RoomCleanLoveNumDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        dialog.getChannelModel().confirmClearLove { isSuccess, msg ->
                if (isSuccess) {
                    ToastUtils.showShort("清除成功")
                    dialog.initDataOf()
                } else {
                    ToastUtils.showShort(msg)
                }
            }
    }
}
