/*
 * Handles an upload result. On success it passes the returned value to the picture view model's
 * uploadCover for the logged-in user. On failure it shows a toast.
 */
package app.chat.order.enummap

import app.channel.ResultCallback
import app.crash.getLoggedUser
import app.util3.ToastUtils
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class SignatureUploadResultCallback(
    private val dialog: PersonalSettingDialog
) : ResultCallback<Any> {

    override fun onResult(code: Int, value: Any?) {
        // 1000 marks a successful upload
        if (code == ResultCallback.SUCCESS) {
            // Here the value is cast to a non-null String, unlike the fallback on failure.
            PersonalSettingDialog.callGetPictureViewModel(dialog)
                .uploadCover(dialog.getLoggedUser().userId, value as String)
        } else {
            // If the value is null or not a String, a fixed failure message is shown instead.
            ToastUtils.showShort((value as? String) ?: "上传失败")
        }
    }
}
