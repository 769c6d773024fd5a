/*
 * Handles the friend list request. On success it parses the response into FriendNetData, passes
 * non-empty records to dataSorts and hides llContent, and it shows llContent when the list is
 * empty. On failure it shows the message as a toast. Both paths stop the refresh spinner.
 */
package app.friend.list2

import android.view.View
import app.util3.ToastUtils
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment

/**
 * 好友列表请求回调。
 * 回调中通过 fragment 引用访问 dataSorts()、binding。
 */
class FriendListCallback(private val fragment: FriendItemFragment) : ReturnOfApi.ApiToDoSomething {
    override fun onFailure(p1: String?) {
        ToastUtils.showShort(p1.toString())
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onSuccess(p1: String?) {
        // The TypeToken subclass gives Gson the generic type, and the result is cast to
        // FriendNetData.
        val netData = ReturnOfApi.getJsonType(p1, FriendNetDataType().type) as FriendItemFragment.FriendNetData
        if (netData.records.size > 0) {
            fragment.dataSorts(netData.records)
            fragment.binding?.llContent?.visibility = View.GONE
        } else {
            fragment.binding?.llContent?.visibility = View.VISIBLE
        }
        fragment.binding?.swipeRefreshLayout?.isRefreshing = false
    }
}
