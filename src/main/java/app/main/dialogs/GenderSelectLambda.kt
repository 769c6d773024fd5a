/*
 * Sends a selected gender as a user info update through ServiceLocator, passing a new
 * GenderChangeCallback built from this object so the result can reach the dialog and context.
 */
package app.main.dialogs

import android.content.Context
import app.channel.ServiceLocator
import app.channel.UserModels.Gender
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SelSexDialog

/** 性别选择 Lambda：提交所选性别，结果交由 [GenderChangeCallback] 处理。 */
internal class GenderSelectLambda(val dialog: SelSexDialog, val context: Context) :
    (Gender) -> Unit {
    override fun invoke(gender: Gender) {
        ServiceLocator.instance.updateUserInfo(
            gender = gender,
            callback = GenderChangeCallback(this)
        )
    }
}
