/*
 * Starts the dialog's updater on click, and does nothing when it returns null.
 */
package app.update

import android.view.View
import com.welvavan.potato.update.UpdateDialog

class UpdateClickListener(private val dialog: UpdateDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.getAppUpdater()?.start()
    }
}
