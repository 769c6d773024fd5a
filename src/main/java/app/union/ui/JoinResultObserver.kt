/*
 * Handles the join request reply. On success, it sets the cached member status to 3, passes the
 * member info to the activity's updateHandleStatus and toasts the server message. Failures toast
 * their message, and network errors toast a fixed string.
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

class JoinResultObserver(val activity: UnionDetailActivity) :
    Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(result: ApiResponse<SimpleResponse>?) {
        when (result) {
            is ApiSuccessResponse -> {
                val detailInfo =
                    UnionDetailActivity.getViewModel(activity).unionDetailInfo.value!!
                // The status is changed in place and unionDetailInfo is never reassigned, so
                // LiveData observers are not notified; updateHandleStatus is called directly
                // instead. Status 3 makes GuildMemberAction ignore later clicks.
                detailInfo.guildMemberInfo.member = 3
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
                val error = activity.getString(R.string.network_error)
                ToastUtils.showShort(error)
            }
        }
    }
}
