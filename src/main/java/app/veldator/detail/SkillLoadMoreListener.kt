/*
 * Requests the next page of comments for the current skill, but only if the cached detail model
 * reports more. The model's next cursor is passed to loadMoreComment.
 */
package app.veldator.detail

import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailItemInfoResponse
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment

class SkillLoadMoreListener(
    private val fragment: ObbeniaSkillDetailTabFragment
) : e.v.a.a.b.d.e_2 {
    override fun b(refreshLayout: e.v.a.a.b.a.f_2) {
        val model = fragment.viewModel.skillDetailItemInfoMap[fragment.getSkillId()]
        if (model is ObbeniaSkillDetailItemInfoResponse) {
            if (model.hasMore) {
                fragment.loadMoreComment(next = model.next)
            }
        }
    }
}
