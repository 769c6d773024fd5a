/*
 * Feeds system message responses into the fragment's list. A success with data is passed to the
 * fragment's update method, and a failure or error shows a toast.
 */
package app.permission

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SystemMessageResponse
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.SystemMessageFragment

/**
 * 监听消息
 */
class SystemMessageObserver(
    val fragment: SystemMessageFragment
) : Observer<ApiResponse<SystemMessageResponse>> {
    override fun onChanged(value: ApiResponse<SystemMessageResponse>) {
        // The refresh indicator is stopped before branching, so it ends on every outcome,
        // including a success with null data.
        fragment.getBinding().swipeRefreshLayout.isRefreshing = false
        when (value) {
            is ApiSuccessResponse -> {
                value.body.data?.let {
                    // 更新数据
                    fragment.updateData(it)
                }
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(value.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(value.msg)
            }
        }
    }
}
