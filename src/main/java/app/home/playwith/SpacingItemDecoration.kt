/*
 * Adds 8dp of space below every RecyclerView item, including the last one. RecyclerView zeroes the
 * rect first, so the other sides stay at no offset.
 */
package app.home.playwith

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.ScreenUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = ScreenUtils.dpIntToPx(8)
    }
}
