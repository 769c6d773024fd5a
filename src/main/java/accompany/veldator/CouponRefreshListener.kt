/*
 * Connects pull-to-refresh on the coupon list to the activity. Each refresh gesture calls load()
 * with no cursor argument, while the paging listener passes the next cursor.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyOrderCouponListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 优惠券页面下拉刷新监听器
 * 实现SmartRefreshLayout的下拉刷新回调，触发优惠券列表重新加载
 */
class CouponRefreshListener(
    private val activity: AccompanyOrderCouponListActivity
) : OnRefreshListener {

    /**
     * 下拉刷新触发回调方法
     * 重写接口的onRefresh方法，执行优惠券列表重新加载
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.load()
    }
}
