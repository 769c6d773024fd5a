/*
 * Handles pull-up paging on the coupon list. On each load-more gesture it reads the latest page
 * response held in the activity's ViewModel. Only when that response reports more data does it ask
 * the activity to load starting from the response's next cursor.
 */
package accompany.veldator

import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.potato.activity.veldator.AccompanyOrderCouponListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 优惠券列表上拉加载更多监听器
 * 实现SmartRefreshLayout组件的上拉加载回调，触发分页数据加载逻辑
 */
class CouponLoadMoreListener(
    private val activity: AccompanyOrderCouponListActivity
) : OnLoadMoreListener {

    /**
     * 上拉加载触发回调方法
     * 重写接口的onLoadMore方法，检查是否有更多数据，有则调用分页加载接口
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 从ViewModel中获取当前优惠券分页数据
        val response: AccompanyOrderCouponInfoListResponse? =
            activity.viewModel.getCouponInfoList().value
        // Before any page has arrived the LiveData value is null, and when hasMore is false
        // nothing is requested. In both cases the gesture triggers no load.
        if (null != response) {
            // 判断数据源是否还有更多分页数据可以加载
            if (response.hasMore) {
                // 加载下一页数据，传入分页游标next
                activity.load(response.next)
            }
        }
    }
}
