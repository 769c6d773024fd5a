/*
 * Click listener for the developer environment sheet that only dismisses the dialog and leaves the
 * stored server environment unchanged.
 */
package account

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvavan.potato.activity.DevActivity

class DevDismissClickListener(
    private val activity: DevActivity,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
