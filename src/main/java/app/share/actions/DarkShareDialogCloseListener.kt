/*
 * Dismisses the dark-theme share dialog on click; which view was clicked does not matter.
 */
package app.share.actions

import android.view.View
import com.welvavan.potato.view.dialog.share.DarkShareDialog

/**
 * Closes the dark-theme share dialog.
 */
class DarkShareDialogCloseListener(
    private val dialog: DarkShareDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
