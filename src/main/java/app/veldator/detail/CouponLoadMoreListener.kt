/*
 * Asks for the next coupon page when the layout requests more. It uses the last response held in
 * the ViewModel's coupon LiveData as the paging source.
 */
package app.veldator.detail

import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.potato.fragment.veldator.BackPackGodCouponFragment

class CouponLoadMoreListener(
    private val fragment: BackPackGodCouponFragment
) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        val responseLiveData = fragment.viewModelOf().couponLiveData.value
        // No request is made if nothing has loaded yet, if the value is some other type, or if
        // hasMore is false.
        if (responseLiveData is AccompanyOrderCouponInfoListResponse) {
            if (responseLiveData.hasMore) {
                fragment.loadCouponsFor(pageInfo = responseLiveData.next)
            }
        }
    }
}
