/*
 * Applies one page of dispatch message history. Every result first stops the refresh spinner. On
 * success, the page goes to the adapter's setData, pull-to-refresh stays enabled only while
 * hasMore is true, and next is stored as the cursor for the following pull. Failures show their
 * message and leave data and cursor untouched.
 */
package app.order.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.order.DispatchMessageResponse
import com.welvavan.potato.fragment.order.DispatchOrderFragment

internal class DispatchMessageListObserver<T>(
    private val fragment: DispatchOrderFragment,
    private val cursor: String,
) : Observer<ApiResponse<DispatchMessageResponse>> {

    override fun onChanged(response: ApiResponse<DispatchMessageResponse>) {
        val binding = DispatchOrderFragment.getBinding(fragment)
        binding.swipeRefreshLayout.isRefreshing = false
        when (response) {
            is ApiSuccessResponse -> {
                response.body.data?.let {
                    DispatchOrderFragment.getAdapter(fragment).setData(it.toMutableList())
                    // 滚动至最下层
                    if (cursor == "0" && it.isNotEmpty()) {
                        DispatchOrderFragment.getBinding(fragment).rv.scrollToPosition(it.size - 1)
                    }
                }
                binding.swipeRefreshLayout.isEnabled = response.body.hasMore
                DispatchOrderFragment.setNextCursor(fragment, response.body.next)
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }

            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
            }
        }
    }

}
