/*
 * Function object that receives a user's love-value bean and asks the channel model to clear that
 * user's value by userId. On the callback it toasts and reloads the dialog's data, or toasts the
 * error message.
 */
package app.room.dialog

import app.crash.getChannelModel
import app.room.adapter.UserLoveNumBean
import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomCleanLoveNumDialog

/**
 * 清除指定用户的爱心值，成功后提示并刷新对话框数据，失败时提示返回的信息。
 */
class CleanLoveUserCallback(
    private val dialog: RoomCleanLoveNumDialog
) : (UserLoveNumBean) -> Unit {

    override fun invoke(p1: UserLoveNumBean) {
        clearLoveNum(p1)
    }

    private fun clearLoveNum(data: UserLoveNumBean) {
        dialog.getChannelModel().cleanLoveUser(data.userId) { isSuccess, msg ->
            if (isSuccess) {
                ToastUtils.showShort("清除成功")
                dialog.initDataOf()
            } else {
                ToastUtils.showShort(msg)
            }
        }
    }
}
