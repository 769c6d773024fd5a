/*
 * Observes the result of saving a union introduction. On success it writes the new introduction
 * into the view model's cached union detail, redraws that section and toasts the server message. A
 * failure toasts the server's own message, and an error shows the generic network message.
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

class UnionIntroObserver(
    val activity: UnionDetailActivity,
    val introduction: String,
) : Observer<ApiResponse<SimpleResponse>> {

    override fun onChanged(apiResponse: ApiResponse<SimpleResponse>) {
        when (apiResponse) {
            is ApiSuccessResponse -> {
                // 更新简介
                activity.viewModel.unionDetail.value!!.guildInfo.introduction = introduction
                activity.updateIntroduction(activity.viewModel.unionDetail.value!!.guildInfo)
                // 提示信息
                ToastUtils.showShort(apiResponse.body.msg)
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(apiResponse.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }
}
