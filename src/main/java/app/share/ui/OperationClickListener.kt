/*
 * View click listener that also calls the operation activity's back method on every click.
 */
package app.share.ui

import android.view.View
import com.welvavan.potato.activity.share.OperationActivity

class OperationClickListener(private val activity: OperationActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.back()
    }
}
