/*
 * Handles the answer for the first page of the fans list, including the answer after a
 * pull-to-refresh. A non-empty page goes to upDate and hides linearLayout. An empty page shows
 * linearLayout and goes to loadMoreDate. Both the success path and the failure path turn off the
 * refresh spinner, so the spinner never stays on after an answer.
 */
package app.friend.list2

import android.view.View
import app.util3.ToastUtils
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

internal class FansListApiCallback(private val fragment: FansItemFragment) : ReturnOfApi.ApiToDoSomething {
    
    /**
     * The reason is shown as a toast. A null reason becomes the text "null" through toString().
     */
    override fun onFailure(reason: String?) {
        ToastUtils.showShort(reason.toString())
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }
    
    override fun onSuccess(jsonString: String?) {
        val netData = ReturnOfApi.getJsonType<FansItemFragment.FansNetData>(jsonString, FansListTypeToken().type)
        // The page counts as empty only at size 0. One or more records takes the first branch.
        if (netData.records.size > 0) {
            fragment.binding?.linearLayout?.visibility = View.GONE
            fragment.fansAdapter.upDate(netData)
        } else {
            fragment.binding?.linearLayout?.visibility = View.VISIBLE
            // The adapter takes the answer's paging (no more pages), so its footer's 加载中... goes.
            fragment.fansAdapter.loadMoreDate(netData)
        }
        // This line runs after either branch, so the spinner stops whether or not records came
        // back.
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }
}
