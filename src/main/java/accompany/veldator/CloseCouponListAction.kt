/*
 * Wraps finishing the coupon list activity in a no-argument function. Each invocation calls
 * finish() on the stored activity.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanyOrderCouponListActivity

/**
 * 优惠券列表关闭处理Lambda
 *
 * 直接结束Activity
 */
class CloseCouponListAction(
    /**
     * 关联的优惠券列表Activity实例
     */
    private val activity: AccompanyOrderCouponListActivity
) : () -> Unit {

    /**
     * Lambda执行方法，直接调用Activity的finish()方法关闭当前页面
     */
    override fun invoke() {
        activity.finish()
    }
}
