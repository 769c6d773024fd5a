/*
 * Pull-to-refresh calls loadCouponsFor with no page argument, so its default page is used.
 * Load-more, by contrast, passes the next cursor.
 */
package app.veldator.detail

import com.welvavan.potato.fragment.veldator.BackPackGodCouponFragment

class CouponRefreshListener(
    private val fragment: BackPackGodCouponFragment
) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.loadCouponsFor()
    }
}
