/*
 * Observes user info and writes it into the dialog's views: the avatar image, nickname, gender
 * text, signature and birth date.
 */
package app.chat.order.enummap

import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.weltaza.voice.R
import app.channel.UserModels
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class UserInfoObserver(
    private val dialog: PersonalSettingDialog
) : Observer<UserModels.UserInfo?> {

    override fun onChanged(userInfo: UserModels.UserInfo?) {
        // A null update is ignored and the current views stay as they are.
        userInfo ?: return
        val avatar = dialog.requireView().findViewById<ShapeableImageView>(R.id.iv_user_avatar)
        // The placeholder is shown until Glide finishes loading the avatar URL.
        Glide.with(avatar.context)
            .load(userInfo.avatarUrl)
            .placeholder(R.drawable.ic_login_logo)
            .into(avatar)
        // A null nickname or signature is shown as empty text, and surrounding whitespace is
        // trimmed.
        dialog.requireView().findViewById<TextView>(R.id.user_nick_name).text = userInfo.nickname.orEmpty().trim()
        // The gender value is turned into display text by the dialog's callGetGenderText.
        dialog.requireView().findViewById<TextView>(R.id.user_gender).text = PersonalSettingDialog.callGetGenderText(dialog, userInfo.gender)
        dialog.requireView().findViewById<TextView>(R.id.user_signature).text = userInfo.signature.orEmpty().trim()
        // The birthday is shown exactly as received, without trimming.
        dialog.requireView().findViewById<TextView>(R.id.user_birth_date).text = userInfo.birthday
    }
}
