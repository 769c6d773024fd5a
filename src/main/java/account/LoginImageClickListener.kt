/*
 * On click, asks the base activity to pick and upload an image. On success it stores the returned
 * URL as the avatar, shows it and rechecks the info form's button.
 */
package account

import android.view.View
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.activity.LoginActivity
import com.weltaza.voice.ViewUtil.GlideUtils
import app.channel.ResultCallback
import app.util3.ToastUtils

class LoginImageClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        (activity as? HlxBaseActivity)?.pickAndUploadImage(object : ResultCallback<Any> {
            override fun onResult(requestCode: Int, result: Any?) {
                // 1000 signals a successful upload
                if (requestCode == 1000) {
                    val uri = result as String
                    // The URL is stored before the image loads and the button check runs, so
                    // checkInputForSetInfoBtnBg sees the new avatar.
                    activity.mUserAvatarUrl = uri
                    GlideUtils.shopImageOfGlide(activity, uri, activity.mIvUserAvatar)
                    activity.checkInputForSetInfoBtnBg()
                } else {
                    ToastUtils.showShort("上传图片失败")
                }
            }
        })
    }
}
