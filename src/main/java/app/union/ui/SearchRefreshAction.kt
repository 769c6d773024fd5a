/*
 * When invoked, asks the search activity's view model to refresh.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionSearchActivity

// Lambda: refresh search
internal class SearchRefreshAction(private val activity: UnionSearchActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.refresh()
    }
}
