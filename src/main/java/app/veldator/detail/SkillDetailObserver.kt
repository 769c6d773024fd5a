/*
 * Caches a loaded skill detail under the current skill id and then passes it to the fragment to
 * render. Failures and errors both show the response message as a toast.
 */
package app.veldator.detail

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailItemInfoResponse
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment

class SkillDetailObserver<T>(
    private val fragment: ObbeniaSkillDetailTabFragment
) : Observer<ApiResponse<ObbeniaSkillDetailItemInfoResponse>> {
    override fun onChanged(result: ApiResponse<ObbeniaSkillDetailItemInfoResponse>) {
        when (result) {
            is ApiSuccessResponse -> {
                // The cache is written before handleSkillDetailItem runs, so anything that method
                // reads from skillItemCache already sees this entry.
                fragment.viewModel.skillItemCache[fragment.getSkillId()] = result.body
                fragment.handleSkillDetailItem(result.body)
            }
            is ApiFailureResponse -> ToastUtils.showShort(result.msg)
            is ApiErrorResponse -> ToastUtils.showShort(result.msg)
        }
    }
}
