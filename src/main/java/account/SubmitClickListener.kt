/*
 * Checks avatar, nickname and gender in that order before submitting the profile.
 */
package account

import android.text.TextUtils
import android.view.View
import app.util3.ToastUtils
import com.welvavan.potato.activity.LoginActivity

internal class SubmitClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Each missing value shows its own toast and returns, so a tap prompts at most once and
        // setUserInfo runs only when all three are present.
        val avatar = activity.mUserAvatarUrl ?: run {
            ToastUtils.showShort("请选择头像")
            return
        }
        // The nickname is trimmed first, so one made only of spaces counts as empty.
        val uname = activity.mEtUserName.text.trim().toString()
        if (TextUtils.isEmpty(uname)) {
            ToastUtils.showShort("请输入昵称")
            return
        }
        val gender = activity.mUserGender ?: run {
            ToastUtils.showShort("请选择性别")
            return
        }
        activity.setUserInfo(uname, gender, avatar)
    }
}
