/*
 * Watches the search input and, after every edit, shows the search icon only while the text is
 * non-empty.
 */
package app.union.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util3.EmptyUtils
import com.welvavan.potato.activity.union.UnionSearchActivity

// 状态监听：监听搜索文本，更新清空按钮显隐
internal class SearchTextWatcher(private val activity: UnionSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.binding.searchIcon.visibility =
            if (EmptyUtils.isCharSequenceNotEmpty(s)) View.VISIBLE else View.GONE
        // Any edit clears the loadFailed flag that a failed search response sets.
        activity.loadFailed = false
    }
}
