/*
 * After a layout pass, sets the target text view's KU layout parameter to the anchor width minus 6
 * dp, then removes itself from the anchor's view tree observer so later passes don't repeat it.
 */
package app.friend.list

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.ScreenUtils

class LayoutWidthSyncListener(
    private val anchorView: View,
    private val targetTextView: TextView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val anchorWidth = anchorView.width
        // The cast throws unless the text view's layout params are ConstraintLayout params.
        val layoutParams = targetTextView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.KU = anchorWidth - ScreenUtils.dpIntToPx(6)
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
