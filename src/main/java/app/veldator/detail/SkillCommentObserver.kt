/*
 * Appends a page of skill comments to the detail tab. Load-more is finished first. On success, the
 * page is merged into the cached skill detail model and into the comment adapter; failures and
 * errors are shown as toasts.
 */
package app.veldator.detail

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.home.veldator.AccompanySkillOrderCommentInfoResponse
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailItemInfoResponse
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment
import com.weltaza.voice.R

class SkillCommentObserver<T>(
    private val fragment: ObbeniaSkillDetailTabFragment
) : Observer<ApiResponse<AccompanySkillOrderCommentInfoResponse>> {
    override fun onChanged(result: ApiResponse<AccompanySkillOrderCommentInfoResponse>?) {
        fragment.binding.swipeRefreshLayout.finishLoadMore()
        when (result) {
            is ApiSuccessResponse -> {
                // The cached model for the current skill holds the paging state. Copying more and
                // next into it here lets the next load-more request continue from this page.
                val model = fragment.viewModel.skillDetailItemInfoMap[fragment.getSkillId()]
                if (model is ObbeniaSkillDetailItemInfoResponse) {
                    model.more = result.body.more
                    model.next = result.body.next
                    // The new evaluations are also appended to the cached comment list, so the
                    // cache holds every page loaded so far.
                    model.data!!.comment.evaluations!!.addAll(result.body.data!!.evaluations!!)
                }

                fragment.commentAdapter.addData(result.body.data!!.evaluations)
                // The empty tip shows only if the adapter has no items after the append. For
                // example, an empty page with no earlier comments shows it.
                fragment.commentEmptyTipAdapter.setShowEmpty(fragment.commentAdapter.itemCount <= 0)
                // No-more-data is set when hasMore is false, which stops further load-more
                // requests.
                fragment.binding.swipeRefreshLayout.setNoMoreData(!result.body.hasMore)
            }
            is ApiFailureResponse -> ToastUtils.showShort(result.msg)
            is ApiErrorResponse -> ToastUtils.showShort(fragment.getString(R.string.network_error))
        }
    }
}
