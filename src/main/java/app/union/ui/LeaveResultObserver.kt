/*
 * Handles the leave request reply the same way as the join observer, but writes status 4. On
 * success, it updates the cached member status, refreshes the button through updateHandleStatus
 * and toasts the server message. Failures toast their message, and network errors toast a fixed
 * string.
 */
package app.union.ui

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.weltaza.voice.R

class LeaveResultObserver(val activity: UnionDetailActivity) :
    Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(result: ApiResponse<SimpleResponse>?) {
        when (result) {
            is ApiSuccessResponse -> {
                val detailInfo =
                    UnionDetailActivity.getViewModel(activity).unionDetailInfo.value!!
                // The object is mutated in place without reassigning the LiveData, so
                // updateHandleStatus must be called explicitly below. Status 4 falls in the branch
                // GuildMemberAction ignores.
                detailInfo.guildMemberInfo.member = 4
                UnionDetailActivity.updateHandleStatus(
                    activity,
                    UnionDetailActivity.getViewModel(activity)
                        .unionDetailInfo.value!!.guildMemberInfo
                )
                ToastUtils.showShort(result.body.msg)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(result.msg)
            }
            is ApiErrorResponse -> {
                val error: String = activity.getString(R.string.network_error)
                ToastUtils.showShort(error)
            }
        }
    }
}
