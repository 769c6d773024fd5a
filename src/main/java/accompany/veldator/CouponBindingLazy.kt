/*
 * Builds the coupon list screen's binding on demand by having the activity bind its content view
 * to the coupon list layout.
 */
package accompany.veldator

import app.databinding.AccompanyOrderCouponListBinding
import com.welvavan.potato.activity.veldator.AccompanyOrderCouponListActivity
import com.weltaza.voice.R

/**
 * 优惠券列表Activity视图绑定延迟初始化Lambda
 *
 * 延迟初始化Activity的布局绑定对象
 */
class CouponBindingLazy(
    private val activity: AccompanyOrderCouponListActivity
) : () -> AccompanyOrderCouponListBinding {

    /**
     * Lambda表达式的执行方法，返回Activity的视图绑定实例
     *
     * @return AccompanyOrderCouponListBinding 视图绑定对象
     */
    override fun invoke(): AccompanyOrderCouponListBinding {
        // The result of bindContentView is cast to AccompanyOrderCouponListBinding. A binding of
        // any other type would throw ClassCastException here.
        return activity.bindContentView(R.layout.activity_accompany_order_coupon_list) as AccompanyOrderCouponListBinding
    }
}
