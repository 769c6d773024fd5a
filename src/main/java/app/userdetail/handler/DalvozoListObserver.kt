/*
 * Feeds a list response into the fragment for the user id fixed at construction; failure and error
 * responses only toast their own message.
 */
package app.userdetail.handler

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.detail.DalvozoListResponse
import com.welvavan.potato.fragment.userdetail.DalvozoFragment

class DalvozoListObserver(
    private val fragment: DalvozoFragment,
    private val userId: String
) : Observer<ApiResponse<DalvozoListResponse>> {
    override fun onChanged(response: ApiResponse<DalvozoListResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // The inited flag is set before updateList and only on success, so a failed first
                // load leaves it unset.
                fragment.setInited(true)
                fragment.updateList(userId, response.body)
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
