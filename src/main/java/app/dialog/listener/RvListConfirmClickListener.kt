/*
 * Click handler that runs the dialog's confirmCall if one is set, then dismisses the dialog in
 * every case.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.RvListConfirmDialog

class RvListConfirmClickListener(private val dialog: RvListConfirmDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.confirmCall?.let{
            it()
        }

        dialog.dismiss()
    }
}
