/*
 * Glide ready callback that passes the loaded capsule GIF straight to the dialog's
 * handleCapsuleInfo.
 */
package app.capsule.dialog

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleDialogResourceHandler(
    private val dialog: CapsuleDialogNew
) : (GifDrawable) -> Unit {
    override fun invoke(resource: GifDrawable) {
        dialog.handleCapsuleInfo(resource)
    }
}
