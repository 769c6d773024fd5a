/*
 * Adds right and bottom gaps between grid items and leaves the last column flush on the right.
 */
package app.music.widget.map

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 内容旁边留空白
 */
class GridSpacingDecoration(private val spacing: Int = 0,
                            private val spanCount: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    // spanCount must be positive. With spanCount 3, positions 2, 5 and 8 get right 0, and every
    // other position gets spacing.
    if ((position % spanCount) == (spanCount - 1)) {
      outRect.right = 0
    } else {
      outRect.right = spacing
    }
    outRect.bottom = spacing
  }

}
