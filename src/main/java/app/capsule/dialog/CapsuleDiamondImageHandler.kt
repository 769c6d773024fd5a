/*
 * Receives a loaded GIF and lets the dialog update its capsule info with it. Then, only while the
 * dialog's CAPSULE_TYPE is DIAMOND, it shows the dialog's diamondDrawable in ivCapsule.
 */
package app.capsule.dialog

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew.CapsuleType

class CapsuleDiamondImageHandler(
    private val dialog: CapsuleDialogNew
) : (GifDrawable) -> Unit {
    override fun invoke(resource: GifDrawable) {
        dialog.updateCapsuleInfo(resource)
        if (dialog.CAPSULE_TYPE == CapsuleType.DIAMOND) {
            dialog.binding.ivCapsule.setImageDrawable(dialog.diamondDrawable)
        }
    }
}
