/*
 * Gives each list item except the first a fixed gap before it.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间留出 space 像素的间距（第一项前不留）
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only adapter position 0 gets no offset. A view that is being removed can report -1 and
        // then still gets the gap.
        if (parent.getChildAdapterPosition(view) == 0) return
        val manager = parent.layoutManager
        // Without a layout manager this check fails, so the gap goes on top. For example, space 8
        // gives outRect.top = 8.
        if (manager is RecyclerView.LayoutManager && manager.canScrollHorizontally()) {
            outRect.left = space
        } else {
            outRect.top = space
        }
    }
}
