/*
 * Handler for a picture item that asks the dialog's picture view model to delete that image for
 * the logged-in user.
 */
package app.chat.order.enummap

import app.channel.UserModels
import app.crash.getLoggedUser
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog

class PictureItemSelectListener(
    private val dialog: PersonalSettingDialog
) : (UserModels.ItemClickCallback, Int) -> Unit {

    fun onItemSelected(item: UserModels.ItemClickCallback, position: Int) {
        // The image is identified by the item's id converted with toInt, under the logged-in
        // user's userId.
        PersonalSettingDialog.callGetPictureViewModel(dialog).deleteImage(dialog.getLoggedUser().userId, item.id.toInt())
    }

    override fun invoke(p1: UserModels.ItemClickCallback, p2: Int) {
        onItemSelected(p1, p2)
    }
}
