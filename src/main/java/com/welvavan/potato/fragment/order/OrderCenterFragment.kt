/*
 * Hosts a swipeable order center of seven tabbed order lists, each an OrderListFragment built from
 * the center type read from the fragment arguments and a per-tab status value. Apart from the
 * placed-orders center, it loads recent completed orders on start. Cancellation requests are
 * handled through a shared queue: queued entries are shown one dialog at a time, and all lists
 * refresh once the queue is empty. Observer, callback and action classes reach back into the
 * fragment through public and companion forwarders to its private methods and its queue.
 */
package com.welvavan.potato.fragment.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.util3.ToastUtils
import com.welvavan.http.model.order.ApplyCancelServiceOrderBean
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R
import app.medal.adapter.FragmentListAdapter
import app.order.action.ApplyCancelCallback
import app.order.action.ApplyCancelListObserver
import app.order.action.CancelOrderObserver
import app.order.action.CenterAgreeObserver
import app.order.action.OrderTabNavigatorAdapter
import app.order.action.RecentCompleteObserver
import app.order.action.RefreshOrdersAction
import com.welvavan.potato.view.dialog.RvListConfirmDialog
import com.welvavan.potato.view.dialog.order.ApplyCancelOrderDialog
import app.viewmodel.order.OrderViewModel
import app.databinding.FragmentOrderCenterBinding
import com.weltaza.voice.ui.indicator.pager.bindTo
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.LinkedList

class OrderCenterFragment : BaseBindingFragment<FragmentOrderCenterBinding>(R.layout.fragment_order_center) {

    /**
     * Stays -1 when the argument is absent; initArgument only shows a toast then, so the list
     * fragments are still built with -1.
     */
    private var orderCenterType: Int = -1

    private lateinit var tabs: List<String>

    private lateinit var fragments: List<OrderListFragment>

    /**
     * Holds pending cancellation requests; other classes reach this same mutable list through
     * getApplyCancelOrderQueue, and checkApplyCancelOrderQueue drains it one entry per call.
     */
    private val applyCancelOrderQueue = LinkedList<ApplyCancelServiceOrderBean>()

    private val vm: OrderViewModel by viewModels()

    /**
     * The argument must be read first, because initUI passes orderCenterType into every list
     * fragment.
     */
    override fun init() {
        initArgument()
        initUI()
        initData()
    }

    private fun initArgument() {
        orderCenterType = requireArguments().getInt(ARG_ORDER_CENTER_TYPE, -1)
        if (orderCenterType == -1) {
            ToastUtils.showShort("订单中心类型出错")
        }
    }

    private fun initUI() {
        // Tabs and fragments pair by index, so tab i shows page i; reordering one list means
        // reordering the other the same way.
        tabs = listOf("全部", "待接单", "已取消", "服务中", "已完成", "申诉中", "已退款")
        fragments = listOf(
            OrderListFragment.newInstance(orderCenterType, -1),
            OrderListFragment.newInstance(orderCenterType, 0),
            OrderListFragment.newInstance(orderCenterType, 2),
            OrderListFragment.newInstance(orderCenterType, 1),
            OrderListFragment.newInstance(orderCenterType, 3),
            OrderListFragment.newInstance(orderCenterType, 4),
            OrderListFragment.newInstance(orderCenterType, 5)
        )

        binding.vp.adapter = FragmentListAdapter(this, fragments)
        // With seven pages the limit is 6, so every page can stay created instead of being dropped
        // when far off screen.
        binding.vp.offscreenPageLimit = fragments.size - 1
        initVpTab(tabs, binding.tabLayout, binding.vp)
    }

    private fun initData() {
        // TYPE_PLACED_ORDERS centers skip the recent-complete fetch.
        if (orderCenterType == TYPE_PLACED_ORDERS) {
            return
        }
        getRecentCompleteOrderList()
    }

    private fun getRecentCompleteOrderList() {
        // The fragment is the lifecycle owner, so this observation ends when the fragment is
        // destroyed.
        vm.recentCompleteOrderList().observe(this, RecentCompleteObserver(this))
    }

    private fun agreeApplyCancelService(orderSn: String) {
        // The loading indicator is shown before the request starts; its result goes to an observer
        // that holds this fragment.
        showLoading()
        vm.acceptOrder(orderSn).observe(this, CancelOrderObserver(this))
    }

    private fun rejectApplyCancelService(orderSn: String) {
        showLoading()
        vm.agreeApplyCancelService(orderSn).observe(this, CenterAgreeObserver(this))
    }

    private fun initVpTab(tabs: List<String>, tabLayout: MagicIndicator, vp: ViewPager2) {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = OrderTabNavigatorAdapter(tabs, vp)
        tabLayout.navigator = commonNavigator
        // The indicator is bound to the pager only after its navigator is set.
        tabLayout.bindTo(vp)
    }

    /**
     * Public forwarders let outside classes trigger these private requests.
     */
    fun refreshApplyCancelServiceOrderListFor() = getApplyCancelServiceOrderList()

    fun rejectApplyCancelServiceFor(orderSn: String) = rejectApplyCancelService(orderSn)

    fun agreeApplyCancelServiceFor(orderSn: String) = agreeApplyCancelService(orderSn)

    private fun getApplyCancelServiceOrderList() {
        vm.applyCancelServiceOrderList().observe(this, ApplyCancelListObserver(this))
    }

    /**
     * Shows the next pending cancellation request; once the queue is empty, all order lists are refreshed.
     */
    private fun checkApplyCancelOrderQueue() {
        // poll returns null on an empty queue instead of throwing, which is the signal to stop
        // showing dialogs.
        val order: ApplyCancelServiceOrderBean? = applyCancelOrderQueue.poll()
        if (order == null) {
            // All seven lists refresh only after the last queued request has been handled, not
            // after each one.
            fragments.forEach { it.onRefresh() }
            return
        }

        showApplyCancelOrderDialog(order)
    }

    private fun showIncomeDialog(data: List<String>) {
        val dialog = RvListConfirmDialog()
        // The confirm action receives this fragment and the same list the dialog displays.
        dialog.setConfirmCall(RefreshOrdersAction(this, data))
        dialog.setData(data)
        dialog.show(childFragmentManager, null)
    }

    private fun showApplyCancelOrderDialog(order: ApplyCancelServiceOrderBean) {
        val dialog = ApplyCancelOrderDialog.newInstance(order.content)
        // The callback gets the dialog, this fragment and the order, so it can act on that
        // specific request.
        dialog.setOperateListener(ApplyCancelCallback(dialog, this, order))
        dialog.show(childFragmentManager, null)
    }

    companion object {
        const val ARG_ORDER_CENTER_TYPE = "orderCenterType"

        fun refreshApplyCancelServiceOrderListFor(fragment: OrderCenterFragment) = fragment.getApplyCancelServiceOrderList()

        fun showIncomeDialogFor(fragment: OrderCenterFragment, data: List<String>) = fragment.showIncomeDialog(data)

        fun checkApplyCancelOrderQueueFor(fragment: OrderCenterFragment) = fragment.checkApplyCancelOrderQueue()

        /**
         * Returns the queue itself rather than a copy, so callers add entries straight into it.
         */
        fun getApplyCancelOrderQueue(fragment: OrderCenterFragment) = fragment.applyCancelOrderQueue

        const val TYPE_TAKEN_ORDERS = 1
        const val TYPE_PLACED_ORDERS = 2
        /**
         * Stores the type under ARG_ORDER_CENTER_TYPE; any int is accepted, not only
         * TYPE_TAKEN_ORDERS or TYPE_PLACED_ORDERS.
         */
        fun newInstance(orderCenterType: Int): OrderCenterFragment {
            val mFragment = OrderCenterFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_ORDER_CENTER_TYPE, orderCenterType)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun binding(view: View): FragmentOrderCenterBinding = FragmentOrderCenterBinding.bindDefault(view)
}
