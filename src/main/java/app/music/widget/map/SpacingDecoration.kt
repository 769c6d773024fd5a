/*
 * Gives every item equal left and right gaps and a doubled bottom gap, so spacing 8 gives 8, 8 and
 * 16. @JvmOverloads adds a no-argument constructor for Java that uses 0.
 */
package app.music.widget.map

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 内容旁边留空白
 */
class SpacingDecoration @JvmOverloads constructor(private val spacing: Int = 0) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    outRect.left = spacing
    outRect.right = spacing
    outRect.bottom = spacing * 2
  }
}
