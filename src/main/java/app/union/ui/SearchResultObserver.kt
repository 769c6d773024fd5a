/*
 * Acts on a union search response. Success opens the detail page for the guild ID in the response
 * body. A failure response sets the activity's loadFailed flag, and an error response toasts the
 * network-error string.
 */
package app.union.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.union.UnionSearchResponse
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.activity.union.UnionSearchActivity
import com.weltaza.voice.R

// 数据处理：观察搜索结果响应
internal class SearchResultObserver(private val activity: UnionSearchActivity) :
    Observer<ApiResponse<UnionSearchResponse>> {
    override fun onChanged(response: ApiResponse<UnionSearchResponse>) {
        // A success must carry non-null data, because the !! throws on null. A failure shows no
        // message here and only sets the flag.
        when (response) {
            is ApiSuccessResponse -> UnionDetailActivity.start(activity, response.body.data!!.guildId)
            is ApiFailureResponse -> activity.loadFailed = true
            is ApiErrorResponse -> {
                val msg = activity.getString(R.string.network_error)
                ToastUtils.showShort(msg)
            }
        }
    }
}
