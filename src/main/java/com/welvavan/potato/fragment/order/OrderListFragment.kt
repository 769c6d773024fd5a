/*
 * Shows one paged list of orders, chosen by a center type and a list type passed in through
 * newInstance. init reads those arguments and builds the adapter, handing every row action object
 * a reference back to this fragment. loadData requests a page and observes it with an
 * OrderListObserver given the start index; handleData fills or extends the adapter from a page
 * response. Row actions either start an activity for a result, keeping the order in operatedOrder
 * until onActivityResult, or send a view-model request (some after a confirm dialog) and then
 * update or remove the row. initData, reset in onDestroyView, keeps outside refreshes off until a
 * first page has arrived.
 */
package com.welvavan.potato.fragment.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.http.callback.ApiResponseHandler
import app.http.response.ApiResponse
import com.welvavan.http.response.BaseResponse
import app.util3.ToastUtils
import com.welvavan.http.model.order.OrderBean
import com.welvavan.http.response.order.OrderListResponse
import com.welvavan.log.HLog
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R
import com.welvavan.potato.activity.order.OrderAppealActivity
import com.welvavan.potato.activity.order.OrderEvaluateActivity
import app.order.ui2.OrderAdapter
import app.order.action.ApplyRefundAction
import app.order.action.ConfirmOrderAction
import app.order.action.ContactSellerAction
import app.order.action.CopyOrderNumberAction
import app.order.action.ExtendReceiveAction
import app.order.action.LoadMoreListener
import app.order.action.OrderListObserver
import app.order.action.OrderSelectAction
import app.order.action.PayOrderAction
import app.order.action.RefreshListener
import app.order.action.RemindShipmentAction
import app.order.action.ReviewOrderAction
import app.order.action.ShowDetailAction
import app.order.action.TrackOrderAction
import app.order.action.ViewLogisticsAction
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import app.viewmodel.order.OrderViewModel
import app.databinding.FragmentOrderListBinding

class OrderListFragment : BaseBindingFragment<FragmentOrderListBinding>(R.layout.fragment_order_list) {

    /**
     * Stays -1 when the argument is missing. It picks the request in loadData and sets the
     * adapter's boolean flag.
     */
    private var orderCenterType = -1

    /**
     * Sent with every list request. When it is -1, most row results update the row in place;
     * otherwise they remove it.
     */
    private var orderListType = -1

    private val vm: OrderViewModel by viewModels()

    private lateinit var mAdapter : OrderAdapter

    /**
     * Starts at "0" and changes only when a page reports hasMore, taking that page's next value.
     */
    internal var nextOrderIndex = "0"

    /**
     * Only the three activity-launching methods set this. onActivityResult always clears it,
     * whatever the result code.
     */
    private var operatedOrder : OrderBean? = null

    /**
     * Becomes true once a first page arrives with non-null data, even if that list is empty. While
     * it is false, onResume starts a refresh and onRefresh does nothing.
     */
    private var initData = false

    override fun binding(view: View): FragmentOrderListBinding = FragmentOrderListBinding.bindDefault(view)

    override fun init() {
        initArgument()
        initUI()
    }

    private fun initArgument() {
        // This key string must match the literal used in newInstance.
        orderCenterType = requireArguments().getInt(/* key = */ "orderCenterType", /* defaultValue = */ -1)
        orderListType = requireArguments().getInt(/* key = */ ORDER_LIST_TYPE_KEY, /* defaultValue = */ -1)
        // Only a toast is shown here, and setup carries on with the value -1.
        if (orderCenterType == -1) {
            ToastUtils.showShort(/* message = */ "订单中心类型错误")
        }
    }

    private fun initUI() {
        binding.run {
            refreshHeader.setProgressBackgroundColorSchemeResource(/* colorRes = */ R.color.white)
            refreshHeader.setColorSchemeResources(/* colorResIds = */ R.color.colorPotato)
            swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@OrderListFragment))
            swipeRefreshLayout.setOnLoadMoreListener(LoadMoreListener(this@OrderListFragment))
            val fragment = this@OrderListFragment
            // The boolean argument is true only for TYPE_TAKEN_ORDERS. The invite-evaluate handler
            // is a lambda calling a private method, while every other action is an object built
            // from this fragment.
            mAdapter = OrderAdapter(
                requireContext(),
                orderCenterType == OrderCenterFragment.TYPE_TAKEN_ORDERS,
                ShowDetailAction(fragment),
                PayOrderAction(fragment),
                TrackOrderAction(fragment),
                { bigGodInviteEvaluate(it) },
                ContactSellerAction(fragment),
                ViewLogisticsAction(fragment),
                ExtendReceiveAction(fragment),
                ApplyRefundAction(fragment),
                OrderSelectAction(fragment),
                ConfirmOrderAction(fragment),
                ReviewOrderAction(fragment),
                CopyOrderNumberAction(fragment),
                RemindShipmentAction(fragment)
            )
            rv.adapter = mAdapter
        }
    }

    /**
     * Public refresh hook. Until initData is set it only logs, so a call that arrives before the
     * first page loads is dropped.
     */
    fun onRefresh() {
        HLog.info(/* tag = */ TAG, /* msg = */ "onReceive:$orderListType")
        if (initData) {
            HLog.info(/* tag = */ TAG, /* msg = */ "onRefresh:$orderListType")
            binding.swipeRefreshLayout.autoRefresh()
        }
    }

    /**
     * @param start "0" loads the first page, otherwise the index returned by the previous page
     */
    internal fun loadData(start: String = "0") {
        // TYPE_PLACED_ORDERS uses pendingOrderList, and every other center type uses orderList,
        // both with the same start and list type.
        val itemsLoad = if (orderCenterType == OrderCenterFragment.TYPE_PLACED_ORDERS) {
            vm.pendingOrderList(start, orderListType)
        } else {
            vm.orderList(start, orderListType)
        }
        // Each call attaches a new observer tied to the view lifecycle. It is removed when the
        // view is destroyed.
        itemsLoad.observe(/* owner = */ viewLifecycleOwner, OrderListObserver<Any>(this, start))
    }

    internal fun chatCustomerService(order: OrderBean) {
        operatedOrder = order
        // The order is stored first so onActivityResult can apply REQUEST_CODE_CUSTOMER_APPEAL to
        // it.
        OrderAppealActivity.startForResult(/* fragment = */ this, /* order = */ order,
            /* type = */ OrderAppealActivity.TYPE_SERVICE, REQUEST_CODE_CUSTOMER_APPEAL)
    }

    internal fun customerAppealRefund(order: OrderBean) {
        operatedOrder = order
        OrderAppealActivity.startForResult(/* fragment = */ this, /* order = */ order,
            /* type = */ OrderAppealActivity.TYPE_REFUND, REQUEST_CODE_APPEAL)
    }

    internal fun customerEvaluateOrder(order: OrderBean) {
        operatedOrder = order
        OrderEvaluateActivity.startForResult(/* fragment = */ this, /* orderSn = */ order.orderSn,
            /* type = */ OrderEvaluateActivity.OPERATE_PUBLISH, REQUEST_CODE_EVALUATE)
    }

    internal fun showFinishServiceDialog(order: OrderBean) {
        // The request is wrapped in a lambda so it runs only from the dialog's confirm listener,
        // after the dialog is dismissed. Cancelling sends nothing.
        val completeAction = { item: OrderBean ->
            vm.finishService(item.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(item, orderListType == -1) }
        }
        val dialog = ConfirmCancelDialog.newInstance(/* contentText = */ "是否要对此订单进行结束服务？")
        dialog.setListener {
            dialog.dismiss()
            completeAction(order)
        }
        dialog.show(/* manager = */ childFragmentManager, /* tag = */ null)
    }

    internal fun customerApplyCancelService(order: OrderBean) {
        val applyCancelAction = { item: OrderBean ->
            vm.applyCancelService(item.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(item, orderListType == -1) }
        }
        val dialog = ConfirmCancelDialog.newInstance("申请取消需获得对方同意，是否要申请订单服务取消？")
        dialog.setListener {
            dialog.dismiss()
            applyCancelAction(order)
        }
        dialog.show(childFragmentManager, null)
    }

    internal fun bigGodCancelService(order: OrderBean) {
        val cancelAction = { item: OrderBean ->
            vm.cancelService(item.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(item, orderListType == -1) }
        }
        val dialog = ConfirmCancelDialog.newInstance("确认取消服务，系统将退款给对方")
        dialog.setListener {
            dialog.dismiss()
            cancelAction(order)
        }
        dialog.show(childFragmentManager, null)
    }

    internal fun customerCancelOrder(order: OrderBean) {
        val cancelAction = { item: OrderBean ->
            vm.cancelOrder(item.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(item, orderListType == -1) }
        }
        val dialog = ConfirmCancelDialog.newInstance(
            "是否确认要取消订单~大神可能正在加速向你奔赴中~")
        dialog.setListener {
            dialog.dismiss()
            cancelAction(order)
        }
        dialog.show(childFragmentManager, null)
    }

    internal fun bigGodGetOrder(order: OrderBean) {
        // Progress is shown before the request, and observeResult's onStart callback hides it
        // again.
        showProgress()
        vm.confirmReceipt(order.orderSn).observeResult(
            /* owner = */ viewLifecycleOwner
        ) { handleRvItem(order, orderListType == -1) }
    }

    private fun bigGodInviteEvaluate(order: OrderBean) {
        showProgress()
        // This reloads the first page rather than changing a single row.
        vm.inviteEvaluate(order.orderSn).observeResult(viewLifecycleOwner) { loadData() }
    }

    internal fun bigGodStartService(order: OrderBean) {
        showProgress()
        vm.payOrder(order.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(order, orderListType == -1) }
    }

    internal fun bigGodRefuseOrder(order: OrderBean) {
        showProgress()
        vm.finishOrder(order.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(order, orderListType == -1) }
    }

    internal fun bigGodDelayService(order: OrderBean) {
        showProgress()
        // This always updates the row in place, whatever orderListType is.
        vm.refundOrder(order.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(order, true) }
    }

    internal fun customerCancelAppealRefund(order: OrderBean) {
        showProgress()
        vm.rejectOrder(order.orderSn).observeResult(viewLifecycleOwner) { handleRvItem(order, orderListType == -1) }
    }

    internal fun handleData(start: String, response: OrderListResponse) {
        // "0" marks a first page. The empty view shows when data is null or empty, and setData
        // replaces the whole list. Later pages only append, and a null list leaves the adapter as
        // it was.
        if (start == "0") {
            binding.llRoot.isVisible = response.data.isNullOrEmpty()
            response.data?.run {
                initData = true
                mAdapter.setData(/* list = */ this)
            }
        } else {
            response.data?.run {
                mAdapter.addData(/* data = */ this)
            }
        }
        // This ends the pull-to-refresh state for first pages and later pages alike.
        binding.swipeRefreshLayout.finishRefresh()
        // For example, hasMore true with next "20" makes the next load start at "20". With hasMore
        // false, the footer shows that no more data is left and nextOrderIndex keeps its old
        // value.
        if (response.hasMore) {
            nextOrderIndex = response.next
            binding.swipeRefreshLayout.finishLoadMore()
        } else {
            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /** Runs onSuccess with each successful body; a failure shows its message, and either ends the progress shown. */
    private fun <T : BaseResponse<*>> LiveData<ApiResponse<T>>.observeResult(owner: LifecycleOwner, onSuccess: (T) -> Unit) =
        observe(owner, ApiResponseHandler(onStart = { hideProgress() }, onSuccess = onSuccess))

    override fun onDestroyView() {
        // The adapter is detached and initData reset, so a recreated view loads its first page
        // again in onResume.
        binding.rv.adapter = null
        initData = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (!initData) {
            // This covers the first time the fragment is shown and any return after its view was
            // rebuilt.
            binding.swipeRefreshLayout.autoRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no order was stored, the result is ignored. Otherwise the stored order's field is
        // changed here and the same object is passed to handleRvItem.
        operatedOrder?.run {
            if (resultCode == Activity.RESULT_OK){
                when (requestCode) {
                    REQUEST_CODE_APPEAL -> {
                        // The row is kept and updated only when orderListType is -1, and removed
                        // otherwise. The other two request codes always update it.
                        orderStatus = 4
                        handleRvItem(order = this, isUpdate = this@OrderListFragment.orderListType == -1)
                    }

                    REQUEST_CODE_CUSTOMER_APPEAL -> {
                        customerStatus = 1
                        handleRvItem(order = this, isUpdate = true)
                    }

                    REQUEST_CODE_EVALUATE -> {
                        evaluationStatus = 1
                        handleRvItem(order = this, isUpdate = true)
                    }
                }
            }
        }
        // This runs even when the result code is not RESULT_OK, so a later result cannot act on an
        // old order.
        operatedOrder = null
    }

    /**
     * Refreshes the item in place when [isUpdate] is true, otherwise takes it out of the list.
     */
    private fun handleRvItem(order: OrderBean, isUpdate: Boolean) {
        // The adapter matches the order in its own methods. Removing it takes the row out of the
        // list shown on screen.
        if (isUpdate) {
            mAdapter.updateOrder(order)
        } else {
            mAdapter.removeOrder(order)
        }
    }

    companion object {

        const val TAG = "OrderListFragment"

        const val ORDER_LIST_TYPE_KEY = "orderListType"

        const val REQUEST_CODE_APPEAL = 11

        const val REQUEST_CODE_CUSTOMER_APPEAL = 12

        const val REQUEST_CODE_EVALUATE = 13

        /**
         * The bundle keys must match the ones read in initArgument. A missing key reads back as -1
         * there.
         */
        fun newInstance(orderCenterType: Int, orderListType: Int) =
            OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("orderCenterType", orderCenterType)
                    putInt(ORDER_LIST_TYPE_KEY, orderListType)
                }
            }

    }

}
