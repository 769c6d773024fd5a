/*
 * View click listener that sends every click to the operation activity's back method.
 */
package app.share.ui

import android.view.View
import com.welvavan.potato.activity.share.OperationActivity

class OperationBackClickListener(private val activity: OperationActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.back()
    }
}
