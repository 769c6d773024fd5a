package app.veldator.detail

import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.potato.fragment.veldator.BackPackGodCouponFragment

class CouponLoadMoreListener(
    private val fragment: BackPackGodCouponFragment
) : e.v.a.a.b.d.e_2 {
    override fun b(refreshLayout: e.v.a.a.b.a.f_2) {
        // The paging cursor comes from the last list response. No request is made when none is
        // held or hasMore is false.
        val responseLiveData = fragment.viewModelOf().godCouponInfoList.value
        if (responseLiveData is AccompanyOrderCouponInfoListResponse) {
            if (responseLiveData.hasMore) {
                fragment.loadCouponsFor(pageInfo = responseLiveData.next)
            }
        }
    }
}
