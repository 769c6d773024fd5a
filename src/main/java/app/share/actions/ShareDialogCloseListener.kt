/*
 * Dismisses the regular-theme share dialog on click, ignoring which view was clicked.
 */
package app.share.actions

import android.view.View
import com.welvavan.potato.view.dialog.share.ShareDialog

/**
 * Closes the regular-theme share dialog.
 */
class ShareDialogCloseListener(private val dialog: ShareDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
