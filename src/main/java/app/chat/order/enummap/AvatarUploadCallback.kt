/*
 * Handles the result of an avatar upload. On success it saves the returned value through
 * modifyUserInfo and refreshes the dialog's views. On failure it shows a toast.
 */
package app.chat.order.enummap

import app.channel.ResultCallback
import app.channel.UserModels
import app.crash.getUserModel
import app.util3.ToastUtils
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class AvatarUploadCallback(
    private val dialog: PersonalSettingDialog
) : ResultCallback<Any> {

    override fun onResult(code: Int, value: Any?) {
        // 1000 marks a successful upload
        if (code == ResultCallback.SUCCESS) {
            // Only the fourth argument is set here, and it carries the upload result cast to a
            // nullable String; on a failed save the message is toasted.
            UserModels.modifyUserInfo(
                dialog.getUserModel(),
                null,
                null,
                value as String?,
                null,
                null
            ) { success, msg ->
                if (success) {
                    PersonalSettingDialog.callFillViewData(dialog)
                } else if (!success) {
                    ToastUtils.showShort(msg)
                }
            }
        } else {
            // If the value is null or not a String, a fixed failure message is shown instead.
            ToastUtils.showShort((value as? String) ?: "上传失败")
        }
    }
}
