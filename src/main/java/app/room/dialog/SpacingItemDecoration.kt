/*
 * Spaces list items apart by giving each one only a bottom offset, converted from dp to pixels
 * every time RecyclerView asks.
 */
package app.room.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util2.ScreenUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 设置底部间距为 2dp
        outRect.bottom = ScreenUtils.dpIntToPx(2)
    }
}
