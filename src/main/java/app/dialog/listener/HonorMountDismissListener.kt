/*
 * Click handler that dismisses the HonorMountDialog it holds, whichever view was clicked.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.HonorMountDialog

class HonorMountDismissListener(private val dialog: HonorMountDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
