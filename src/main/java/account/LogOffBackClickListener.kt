/*
 * Click listener that routes the log-off screen's back control to the activity's normal back
 * handling.
 */
package account

import android.view.View
import com.welvavan.potato.activity.LogOffActivity

private class LogOffBackClickListener(private val activity: LogOffActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
