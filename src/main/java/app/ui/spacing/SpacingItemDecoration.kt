/*
 * Adds horizontal gaps between RecyclerView items. The first item gets a 16dp left edge and every
 * other item gets 12dp on the left. The last item also gets a 16dp right edge.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.dpIntToPx

/**
 * 分隔
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val edgeInt = dpIntToPx( dp = 16)
    private val spacingInt = dpIntToPx(12)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = edgeInt
        } else {
            outRect.left = spacingInt
        }
        // The last item is found by layout position. For example, with 5 items only position 4
        // gets the right edge.
        if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
            outRect.right = edgeInt
        } else {
            outRect.right = 0
        }
    }
}
