/*
 * Shows the appeal or customer-contact progress of one order that arrives through intent extras.
 * start packs the order and an operate type into the intent. onCreate then runs three steps in a
 * fixed order: initIntent fills order and operateType, initUI builds the toolbar, order card and
 * progress list, and initData asks OrderViewModel for the progress and observes the result with
 * ProgressObserver. getProgressAdapter and showViewImagePage are public, so code outside the class
 * can reach the progress list adapter and open the image viewer for this order.
 */
package com.welvavan.potato.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.text.setThrottledClickListener
import app.util3.ToastUtils
import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.activity.order.delegate.OrderCardDelegate
import com.welvavan.potato.activity.viewimage.ViewImageActivity
import app.order.ui2.OrderAppealProgressAdapter
import app.viewmodel.order.OrderViewModel
import app.order.ui.ImagePreviewAction
import app.order.ui.ProgressBindingProvider
import app.order.ui.ProgressCloseAction
import app.order.ui.ProgressFactoryProvider
import app.order.ui.ProgressObserver
import app.order.ui.ProgressStoreProvider

class OrderAppealProgressActivity : HlxBaseActivity() {
    companion object {
        const val EXTRA_ORDER = "order"
        const val EXTRA_OPERATE_TYPE = "operateType"
        /**
         * Only TYPE_APPEAL is tested directly. In the title and in showViewImagePage, every other
         * value, including TYPE_CONTACT, takes the contact branch.
         */
        const val TYPE_APPEAL = 0
        const val TYPE_CONTACT = 1

        fun start(
            context: Context,
            order: OrderBean,
            operateType: Int
        ) {
            val intent = Intent(context, OrderAppealProgressActivity::class.java)
            intent.putExtra(EXTRA_ORDER, order)
            intent.putExtra(EXTRA_OPERATE_TYPE, operateType)
            context.startActivity(intent)
        }
    }

    private val binding by lazy(ProgressBindingProvider(this))
    private lateinit var order: OrderBean
    /**
     * The value -1 means no type was supplied. initIntent uses the same default when it reads the
     * extra.
     */
    private var operateType: Int = -1
    private val vm by ViewModelLazy(
        OrderViewModel::class,
        ProgressStoreProvider(this),
        ProgressFactoryProvider(this)
    )
    private val orderCardDelegate = OrderCardDelegate()
    private val appealProgressAdapter =
        OrderAppealProgressAdapter(ImagePreviewAction(this))

    /**
     * This must run first because order is lateinit, so the toolbar, order card and request would
     * throw if they read it before it is assigned.
     */
    private fun initIntent() {
        val orderIntent = intent.getParcelableExtra<OrderBean>(EXTRA_ORDER)
        if (orderIntent == null) {
            ToastUtils.showShort("错误的订单")
            finish()
        }
        order = orderIntent ?: throw NullPointerException()
        operateType = intent.getIntExtra(EXTRA_OPERATE_TYPE, -1)
        if (operateType == -1) {
            ToastUtils.showShort("请指定操作类型")
            finish()
        }
    }

    private fun initOrderCardUI() {
        // The delegate's binding must be set before bind, which fills that view with the order
        // under the given label.
        orderCardDelegate.binding = binding.toolbarInclude
        orderCardDelegate.bind(order, "申诉订单")
    }

    private fun initContentUI() {
        binding.rvProgress.adapter = appealProgressAdapter
    }

    private fun initToolbar() {
        binding.cardInclude.backButton.setThrottledClickListener(ProgressCloseAction(this))
        // For example, an operate type of 1 (TYPE_CONTACT) shows the customer-service title, and 0
        // shows the appeal-progress title.
        binding.cardInclude.tvTitle.text = if (operateType == TYPE_APPEAL) "申诉进度" else "联系客服"
        binding.cardInclude.orderIdText.text = "订单编号：${order.orderSn}"
    }

    private fun initUI() {
        initToolbar()
        initOrderCardUI()
        initContentUI()
    }

    private fun initData() {
        // The loading state is shown before the request starts, so it covers the whole wait for
        // the view model's result.
        showLoading()
        // The order number and operate type go together, so the same order returns different
        // progress for an appeal than for a contact request.
        vm.appealProgress(order.orderSn, operateType)
            .observe(this, ProgressObserver<Unit>(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
        initUI()
        initData()
    }

    fun getProgressAdapter() = appealProgressAdapter

    fun showViewImagePage(imageUrls: ArrayList<String>, pos: Int) {
        // The id passed to the viewer depends on the operate type: appeals pass the order's
        // placeUserId, and all other types pass targetUserId.
        val placeUserId = if (operateType == TYPE_APPEAL) {
            // 发单人
            order.placeUserId
        } else {
            // 接单人
            order.targetUserId
        }
        ViewImageActivity.start(this, imageUrls, pos, placeUserId, 9)
    }
}
