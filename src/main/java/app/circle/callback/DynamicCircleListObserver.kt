/*
 * Handles the result of publishing a post. It always tells the page that the request ended. On
 * success it broadcasts the returned circle list and closes the page, while failures only show a
 * toast and keep the page open.
 */
package app.circle.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.DynamicCircleListInfoResponse
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus

/**
 * 动态圈子列表结果的处理逻辑
 *
 * @param activity 回调具体的PublishCircleActivity
 *
 * @see PublishCircleActivity
 */
class DynamicCircleListObserver(
    private val activity: PublishCircleActivity
) : Observer<ApiResponse<DynamicCircleListInfoResponse>> {

    override fun onChanged(response: ApiResponse<DynamicCircleListInfoResponse>?) {
        // This call comes before the branch, so the page is told even for failure, error or null
        // results.
        activity.onPublishResponse()
        when (response) {
            is ApiSuccessResponse -> {
                ToastUtils.showShort(response.body.msg)
                // The event carries the page's source type together with the response data, which
                // is taken as non-null on success.
                EventBus.getDefault().post(
                    PublishCircleActivity.CircleListParams(
                        activity.getSourceType(),
                        response.body.data!!
                    )
                )
                activity.finish()
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(activity.getString(R.string.network_error))
            }
        }
    }

}
