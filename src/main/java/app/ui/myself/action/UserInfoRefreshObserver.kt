/*
 * Observer for the user-info refresh response. On success with data, it pushes that data into the
 * fragment and redraws the page. On failure or error, it shows the response message as a toast.
 */
package app.ui.myself.action

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.welvavan.http.response.UserInfoForRefreshResponse

/**
 * 用户信息刷新观察者
 */
class UserInfoRefreshObserver(private val fragment: NewMyselfFragment) : Observer<ApiResponse<UserInfoForRefreshResponse>> {

    override fun onChanged(response: ApiResponse<UserInfoForRefreshResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                val body = response.body
                val userInfo = body.data
                // A success whose data is null binds nothing, skips the refresh and shows no
                // message.
                if (userInfo != null) {
                    // The same data object feeds both bind calls, and the page refresh follows
                    // them.
                    fragment.bindUserInfo(userInfo)
                    fragment.bindUserFields(userInfo)
                    fragment.refreshMyselfPage()
                }
            }
            is ApiFailureResponse -> {
                // Failure and error are handled alike: only the response message is toasted.
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(response.msg)
            }
        }
    }
}
