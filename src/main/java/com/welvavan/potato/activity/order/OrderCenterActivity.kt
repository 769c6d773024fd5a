/*
 * Hosts the order area as a ViewPager2 of OrderCenterFragment pages under a MagicIndicator tab
 * bar. onCreate builds the UI only when canInit() allows it and otherwise calls onInitDenied.
 * initVp chooses the pages from loggedUser.isBigGod: such users get taken-orders and placed-orders
 * pages, and other users get only the placed-orders page. The tab titles and fragments are filled
 * as parallel lists, so tab i labels page i. initVpTab then attaches a CommonNavigator built from
 * those titles and binds the indicator to the pager.
 */
package com.welvavan.potato.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.crash.loggedUser
import app.indicator.pager.PagerIndicatorBinder
import app.order.ui.CenterBindingProvider
import app.order.ui.CenterCloseAction
import app.order.ui.OrderTabAdapter
import app.text.setThrottledClickListener
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.fragment.order.OrderCenterFragment
import app.medal.adapter.FragmentListAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 订单专区
 */
class OrderCenterActivity : HlxBaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderCenterActivity::class.java))
        }
    }

    private val binding by lazy(CenterBindingProvider(this))

    private fun initUI() {
        binding.ivBack.setThrottledClickListener(CenterCloseAction(this))
        initVp()
    }

    private fun initVp() {
        val tabs = arrayListOf<String>()
        val fragments = arrayListOf<OrderCenterFragment>()
        // Titles and fragments are added in the same order, so the two lists must stay the same
        // length and aligned. Adding a tab without its page would put the labels out of step with
        // the pages.
        if (loggedUser.isBigGod) {
            tabs.add("接单中心")
            tabs.add("下单中心")
            fragments.add(OrderCenterFragment.newInstance(OrderCenterFragment.TYPE_TAKEN_ORDERS))
            fragments.add(OrderCenterFragment.newInstance(OrderCenterFragment.TYPE_PLACED_ORDERS))
        } else {
            tabs.add("订单中心")
            fragments.add(OrderCenterFragment.newInstance(OrderCenterFragment.TYPE_PLACED_ORDERS))
        }

        // Adapter: FragmentList
        val adapter = FragmentListAdapter(this, fragments)
        binding.vp.adapter = adapter

        // Config: Vp 默认预加载1页
        binding.vp.offscreenPageLimit = 1
        // Config: 关闭 Vp 内部 RecyclerView 的越界效果
        (binding.vp[0] as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

        val magicIndicator = binding.tabLayout
        initVpTab(tabs, magicIndicator, binding.vp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When canInit() returns false, no views are bound and no fragments are created.
        if (canInit()) {
            initUI()
        } else {
            onInitDenied()
        }
    }

    private fun initVpTab(
        tabs: List<String>,
        magicIndicator: MagicIndicator,
        viewPager2: ViewPager2
    ) {
        // A new navigator is built on each call and gets its adapter before it is attached to the
        // indicator.
        val navigator = CommonNavigator(this)

        // 绑定Adapter
        val adapter = OrderTabAdapter(tabs, viewPager2)
        navigator.adapter = adapter

        // 导航Bar替换
        magicIndicator.navigator = navigator

        PagerIndicatorBinder.bindPager2(magicIndicator, viewPager2)
    }
}
