/*
 * Adds a 16 dp gap below every RecyclerView item, converting it to pixels on each call and leaving
 * the other sides of outRect as received.
 */
package accompany.veldator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.ScreenUtils

class SpacingItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = ScreenUtils.dpIntToPx(16)
    }

}
