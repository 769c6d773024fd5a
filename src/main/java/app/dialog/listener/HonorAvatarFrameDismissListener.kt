/*
 * Dismisses the honor avatar frame dialog on any click of the view it is attached to.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.HonorAvatarFrameDialog

internal class HonorAvatarFrameDismissListener(
    private val dialog: HonorAvatarFrameDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
