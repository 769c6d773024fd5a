/*
 * On every scroll, works out how much empty height is left below the last laid-out row, after
 * subtracting the fragment's tip and intro layouts. It stores the result on the fragment.
 */
package app.permission

import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class ChatScrollListener(
        private val fragment: FixPrivateChatFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 计算出列表底部剩余的空白高度
        if (recyclerView.childCount > 0) {
            val lastIndex = recyclerView.childCount - 1
            val lastChildView = recyclerView.getChildAt(lastIndex)
            val lastChildBottom = lastChildView.bottom
            val recyclerBottom = recyclerView.height - recyclerView.paddingBottom

            val tipHeight = fragment.binding.accompanyOrderTipLayout.height
            val introHeight = fragment.binding.obbeniaIntroLayout.height
            // Example: recyclerBottom 1000, tip 100, intro 200, last bottom 600 gives 100. Content
            // that overflows gives a negative value.
            val filledHeight = recyclerBottom - tipHeight - introHeight - lastChildBottom

            fragment.listUnfilledHeight = filledHeight
        }
    }
}
