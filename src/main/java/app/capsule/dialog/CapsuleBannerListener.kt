/*
 * Follows an AutoScroller moving the banner text. The first scroll step with a positive location
 * reveals tvBannerContent, and the end of the scroll hands control back to the dialog through
 * onBannerEnd.
 */
package app.capsule.dialog

import android.view.View
import app.ui.scroll.AutoScroller
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew

class CapsuleBannerListener(
    private val dialog: CapsuleDialogNew
) : AutoScroller.ScrollCallback {
    override fun start() {
    }

    override fun onScrolled(location: Float) {
        val isVisible = dialog.binding.tvBannerContent.visibility == View.VISIBLE
        // A location of zero or below leaves the banner hidden, and the visibility check means the
        // view is only set visible while it is not already shown.
        if (!isVisible && location > 0) {
            dialog.binding.tvBannerContent.visibility = View.VISIBLE
        }
    }

    override fun end() {
        dialog.onBannerEnd()
    }
}
