/*
 * Fills the search input with the stored text, puts the cursor at its end, then runs the search.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionSearchActivity

// 交互处理：恢复搜索文本
internal class SearchTextRestoreAction(private val activity: UnionSearchActivity, private val text: String) :
    () -> Unit {
    override fun invoke() {
        activity.binding.searchInput.setText(text)
        activity.binding.searchInput.setSelection(text.length)
        activity.search()
    }
}
