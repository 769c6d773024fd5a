package app.veldator.detail

import com.welvavan.potato.fragment.veldator.BackPackGodCouponFragment

class CouponRefreshListener(
    private val fragment: BackPackGodCouponFragment
) : e.v.a.a.b.d.g_2 {
    /**
     * Pull-to-refresh reloads coupons without a page argument.
     */
    override fun a(refreshLayout: e.v.a.a.b.a.f_2) {
        fragment.loadCouponsFor()
    }
}
