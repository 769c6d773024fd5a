/*
 * On click, resets the adapter's load state to HASMORE and rebinds the given footer text and
 * loading layout to match that state.
 */
package app.friend.list

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class LoadMoreClickListener(
    private val adapter: OnlineUsersAdapter,
    private val loadMoreView: TextView,
    private val loadingLayout: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.loadStatus = OnlineUsersAdapter.LoadState.HASMORE
        adapter.bindLoadFooter(loadMoreView, loadingLayout)
    }
}
