/*
 * Pull-to-refresh listener that loads dispatch messages again from the fragment's stored cursor.
 * DispatchMessageListObserver sets that cursor from each successful page's next value.
 */
package app.order.action

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvavan.potato.fragment.order.DispatchOrderFragment

internal class DispatchRefreshListener(
    private val fragment: DispatchOrderFragment,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        DispatchOrderFragment.loadData(
            context = fragment,
            cursor = DispatchOrderFragment.getCursor(fragment),
        )
    }

}
