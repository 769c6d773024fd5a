/*
 * Forwards every new search-history list it observes to the activity's updateHistory method.
 */
package app.union.ui

import androidx.lifecycle.Observer
import com.welvavan.potato.activity.union.UnionSearchActivity

// 数据处理：观察搜索历史
internal class SearchHistoryObserver(private val activity: UnionSearchActivity) :
    Observer<ArrayList<String>> {
    override fun onChanged(value: ArrayList<String>) {
        activity.updateHistory(value)
    }
}
