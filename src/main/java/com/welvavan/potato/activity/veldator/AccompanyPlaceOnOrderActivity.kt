/*
 * Runs an order form for booking a companion's skill: it reads the companion user id and skill id
 * from the launch intent, loads order info through the view model and fills the page from it.
 * Changing the count or coupon sends a status-update request, and the returned price and coupon
 * state are written back into the shared currentOrderSelectedInfo and the cost fields. Listener,
 * watcher, observer and task objects are built with a reference to this activity, and its internal
 * methods are the entry points open to them. Until the first order info arrives,
 * currentOrderSelectedInfo is null, so the count, coupon and submit actions do nothing.
 */
package com.welvavan.potato.activity.veldator

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import accompany.veldator.AccompanyPlaceOnCountObserver
import accompany.veldator.AccompanyPlaceOnOrderInfoObserver
import accompany.veldator.AccompanyPlaceOnStatusObserver
import accompany.veldator.AccompanyPlaceOnTask
import accompany.veldator.CouponChoiceClickListener
import accompany.veldator.OrderCountPlusClickListener
import accompany.veldator.PlaceOrderBindingInit
import accompany.veldator.RechargeButtonClickListener
import accompany.veldator.SearchTextWatcher
import accompany.veldator.SubmitButtonClickListener
import app.config2.AppConfig
import app.util3.EmptyUtils
import app.util3.ToastUtils
import app.util3.createRoundRectCorners
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.home.veldator.AccompanyPlaceOnOrderInfo
import com.welvavan.http.model.home.veldator.AccompanyPlaceOnOrderStatusUpdate
import com.welvavan.http.model.home.veldator.ObbeniaOnlineInfo
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.R
import app.environment.map.WebUrls
import app.util2.DialogUtils
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util2.StringUtils
import app.gradient.GradientFactory
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog
import app.accompany.order.AccompanyPlaceOnOrderViewModel
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.weltaza.voice.ViewUtil.GlideUtils
import app.databinding.ActivityAccompanyPlaceOrderBinding as ActivityAccompanyPlaceOnOrderBinding
import app.text.setThrottledClickListener as clickInterval
import app.text.setThrottledClickListener as clickThrottle

class AccompanyPlaceOnOrderActivity : HlxContentFloatViewActivity() {

    /**
     * Mutable selection of order count and coupon id; updatePlaceOnOrderStatus changes it in place
     * rather than replacing it.
     */
    class OrderSelectedInfo(
        var count: Int,
        var couponId: Int
    )

    companion object {
        private const val EXTRA_ACCOMPANY_USER_ID = "PARAM_ACCOMPANY_USER_ID"
        private const val EXTRA_SKILL_ID = "PARAM_SKILL_ID"
        /**
         * Remark length limit used until the server-provided limit replaces it in
         * handlePlaceOnOrderInfo.
         */
        private const val DEFAULT_MAX_LEAVE_WORDS = 80
        /**
         * Request code for the coupon list screen; onActivityResult only reacts to results that
         * carry this code.
         */
        internal const val REQUEST_CODE_COUPON = 110

        /**
         * Both extras must be supplied, because onCreate reads the user id with a non-null
         * assertion.
         */
        fun start(context: Context, accompanyUserId: String, skillID: Int) {
            val intent = Intent(context, AccompanyPlaceOnOrderActivity::class.java)
            intent.putExtra(EXTRA_ACCOMPANY_USER_ID, accompanyUserId)
            intent.putExtra(EXTRA_SKILL_ID, skillID)
            context.startActivity(intent)
        }
    }

    // Inflates the layout and sets it as the content view on first access
    private val binding by lazy(PlaceOrderBindingInit(this))
    private val viewModel by viewModels<AccompanyPlaceOnOrderViewModel>()
    private var accompanyUserId = ""
    private var skillId = 0
    /**
     * Null until order info is loaded; every count, coupon and submit handler checks it first.
     */
    private var currentOrderSelectedInfo: OrderSelectedInfo? = null
    /**
     * Compared against totalDiamondCost in doSubmitOrder to decide whether to offer a recharge.
     */
    private var userDiamondLeft = 0
    private var totalDiamondCost = 0
    /**
     * Set just before the wallet page opens, so the next onResume refreshes the balance once and
     * then clears it.
     */
    private var isEnterRechargeActivity = false
    /**
     * Created on the first submit and reused afterwards; cleared once the create request reports
     * back.
     */
    private var submitOrderDialog: Dialog? = null
    private var obbeniaUserInfo: SimpleUserInfo? = null
    private var maxLeaveWordsCountLimit = DEFAULT_MAX_LEAVE_WORDS

    override val enableRoomStateFloatView: Boolean
        get() = false

    private fun initListener() {
        binding.viewBackClick.clickThrottle {
            finish()
        }

        // Minus clicks are throttled to one every 300 ms, so fast taps cannot queue several count
        // requests.
        binding.ivOrderCountMinus.clickInterval(300L) {
            doOrderCountMinus()
        }

        binding.ivOrderCountPlus.clickInterval(300L, OrderCountPlusClickListener(this))

        binding.tvOrderCouponName.clickThrottle(CouponChoiceClickListener(this))

        binding.tvBuyDiamond.clickThrottle(RechargeButtonClickListener(this))
        binding.orderLeaveWordsEdit.addTextChangedListener(SearchTextWatcher(this))
        binding.tvSubmitOrder.clickThrottle(SubmitButtonClickListener(this))
    }

    /**
     * Coupon id falls back to 0 when the result has no data or no extra. The non-null assertion
     * relies on doOrderCouponChoice, which only opens the coupon list once a selection exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_COUPON == requestCode && resultCode == RESULT_OK) {
            val couponId =
                data?.getIntExtra("PARAM_CONFIRM_COUPON_ID", 0) ?: 0
            requestAccompanyPlaceOnOrderStatusUpdateResponse(
                currentOrderSelectedInfo!!.count,
                couponId
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skillId = intent.getIntExtra(EXTRA_SKILL_ID, 0)
        // Throws if the user id extra is missing, which start always prevents.
        accompanyUserId = intent.getStringExtra(EXTRA_ACCOMPANY_USER_ID)!!
        init()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance only after returning from the recharge page, not on every resume.
        if (isEnterRechargeActivity) {
            requestUserDiamondLeft()
            isEnterRechargeActivity = false
        }
    }

    /**
     * Views are styled and listeners attached before the first request, so the response always
     * finds a prepared layout.
     */
    private fun init() {
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        binding.tvTitle.paint.apply { isFakeBoldText = true }
        binding.tvSkillPrize.paint.apply { isFakeBoldText = true }
        binding.tvOrderTotalCost.paint.apply { isFakeBoldText = true }
        binding.orderLeaveWordsEdit.background = createRoundRectCorners(
            solidColor = ResourceUtils.getColor(R.color.gray_white),
            radius = ScreenUtils.dpIntToPx(8)
        )
    }

    private fun initRequest() {
        viewModel.requestAccompanyPlaceOnOrderInfo(accompanyUserId, skillId)
            .observe(this, AccompanyPlaceOnOrderInfoObserver(this))
    }

    private fun requestUserDiamondLeft() {
        viewModel.requestUserDiamondLeft().observe(this, AccompanyPlaceOnCountObserver(this))
    }

    /**
     * The requested count and coupon id travel with the observer, so they are still at hand when
     * the response arrives. The stored selection is not touched here.
     */
    private fun requestAccompanyPlaceOnOrderStatusUpdateResponse(orderCount: Int, couponsId: Int) {
        viewModel.requestAccompanyPlaceOnOrderStatusUpdateResponse(accompanyUserId, skillId, orderCount, couponsId)
            .observe(this, AccompanyPlaceOnStatusObserver(this, orderCount, couponsId))
    }

    /**
     * Resets the selection to a count of 1 with the server's chosen coupon, then fills the
     * profile, price, balance, total cost and remark limit from the same response.
     */
    internal fun handlePlaceOnOrderInfo(info: AccompanyPlaceOnOrderInfo) {
        currentOrderSelectedInfo = OrderSelectedInfo(1, info.couponsInfo.selectedCouponId)
        obbeniaUserInfo = info.godInfo.userInfo
        GlideUtils.commonLoadRectangleImage(obbeniaUserInfo!!.avatarUrl, binding.userIcon)
        binding.tvUserName.text =
            StringUtils.truncateWithSuffix(obbeniaUserInfo!!.nickname, 12)
        binding.ivUserGender.setImageResource(
            if (obbeniaUserInfo!!.isMale) R.drawable.ic_circle_male else R.drawable.ic_circle_female
        )
        val online = info.godInfo.online
        binding.tvObbeniaOnline.setTextColor(
            ResourceUtils.getColor(
                if (ObbeniaOnlineInfo.isShowOnline(online)) R.color.light_green else R.color.gray
            )
        )
        binding.tvObbeniaOnline.text = ObbeniaOnlineInfo.getShowOnlineStatusText(online)
        // Hides the status view when the status text is empty, so no blank coloured label is left.
        binding.tvObbeniaOnline.isVisible =
            !EmptyUtils.isCharSequenceEmpty(ObbeniaOnlineInfo.getShowOnlineStatusText(online))
        binding.tvReceivedOrderCount.text = "已接" + info.godInfo.orderReceivingCount + "单"
        val price = info.godInfo.price
        binding.tvSkillPrize.text =
            price.diamonds.toString() + "钻石"
        binding.tvSkillPrizeUnits.text = "/" + price.unit
        binding.tvOrderSkillName.text = info.godInfo.skillInfo.name
        updateOrderCount(currentOrderSelectedInfo!!.count)
        updateCouponTip(info.couponsInfo.isAvailableTip)
        updateUserDiamondLeft(info.diamondsAmount)
        updateOrderTotalCost(info.actualPrice)
        binding.tvBuyDiamond.background = GradientFactory.createWarmGradientAlt(
            ScreenUtils.dpIntToPx(12)
        )
        // The server limit drives three things: the hint, a LengthFilter that stops typing past
        // it, and the counter. For example, a limit of 80 first shows "0/80".
        maxLeaveWordsCountLimit = info.leaveWordsLimitCount
        binding.orderLeaveWordsEdit.hint = "备注留言写下您的要求，${maxLeaveWordsCountLimit}字以内"
        binding.orderLeaveWordsEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLeaveWordsCountLimit))
        updateLeaveWordsLeftCount(0)
    }

    /**
     * Checks run in order: remark length, then balance, and only then submission. With a balance
     * of 50 and a cost of 60, the recharge dialog appears. Equal amounts pass.
     */
    internal fun doSubmitOrder() {
        currentOrderSelectedInfo?.let {
            // Second length guard on top of the input filter, using the latest server limit.
            if (EmptyUtils.getCharSequenceLength(binding.orderLeaveWordsEdit.text) > maxLeaveWordsCountLimit) {
                ToastUtils.showShort("留言不能超过${maxLeaveWordsCountLimit}字")
                return
            }
            if (userDiamondLeft < totalDiamondCost) {
                DialogUtils.showSafely(this, StandardConfirmCancelDialog(this).apply {
                    setContent(ResourceUtils.getString(R.string.veldator_diamond_left_less_tip))
                    setConfirmText("充值")
                    setConfirmListener { enterRechargeActivity() }
                })
                return
            }
            submitOrder(it, binding.orderLeaveWordsEdit.text.toString())
        }
    }

    /**
     * Skips the request if the activity is finishing or the companion info was never loaded. The
     * progress dialog is dismissed on whatever value the create request emits.
     */
    internal fun startPlaceOnOrderInternal(info: OrderSelectedInfo, remark: String) {
        if (isFinishing || obbeniaUserInfo == null) {
            return
        }
        viewModel.requestAccompanyPlaceOnOrderCreate(
            accompanyUserId,
            skillId,
            info.count,
            info.couponId,
            remark
        ).observe(this, Observer {
            submitOrderDialog?.dismiss()
            submitOrderDialog = null
        })
    }

    /**
     * The dialog can't be cancelled by Back or an outside touch, so it stays up during the
     * one-second delay and the request.
     */
    private fun submitOrder(info: OrderSelectedInfo, remark: String) {
        if (submitOrderDialog == null) {
            submitOrderDialog = Dialog(this, R.style.DialogTheme).apply {
                val view = LayoutInflater.from(this@AccompanyPlaceOnOrderActivity)
                    .inflate(R.layout.dialog_place_on_order_submit, null)
                val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_title)
                tvTitle.paint.apply { isFakeBoldText = true }
                setContentView(view)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
        DialogUtils.showSafely(this, submitOrderDialog!!)
        // Runs the submit task on the UI handler 1000 ms after the dialog is shown.
        AppConfig.uiHandler.postDelayed(AccompanyPlaceOnTask(this, info, remark), 1000L)
    }

    /**
     * Shows the typed length against the limit, for example "12/80".
     */
    internal fun updateLeaveWordsLeftCount(currentLength: Int) {
        binding.tvOrderLeaveWordsLeft.text = "$currentLength/${maxLeaveWordsCountLimit}"
    }

    internal fun enterRechargeActivity() {
        isEnterRechargeActivity = true
        SimpleWebActivity.start(this, WebUrls.getWalletUrl())
    }

    /**
     * The count never goes below 1. At a count of 1 nothing is sent; at a count of 3 an update for
     * 2 is requested. The count itself changes only when the response arrives.
     */
    internal fun doOrderCountMinus() {
        currentOrderSelectedInfo?.let {
            if (it.count <= 1) {
                return
            }
            requestAccompanyPlaceOnOrderStatusUpdateResponse(it.count - 1, it.couponId)
        }
    }

    /**
     * No upper bound is checked here; the new count is only applied by the status update.
     */
    internal fun doOrderCountPlus() {
        currentOrderSelectedInfo?.let {
            requestAccompanyPlaceOnOrderStatusUpdateResponse(it.count + 1, it.couponId)
        }
    }

    /**
     * Opens the coupon list with the current count and coupon. The result returns through
     * onActivityResult under REQUEST_CODE_COUPON.
     */
    internal fun doOrderCouponChoice() {
        currentOrderSelectedInfo?.let {
            AccompanyOrderCouponListActivity.start(
                this,
                REQUEST_CODE_COUPON,
                accompanyUserId,
                skillId,
                it.count,
                it.couponId
            )
        }
    }

    private fun updateOrderCount(count: Int) {
        binding.tvOrderCount.text = count.toString()
    }

    private fun updateCouponTip(tip: String) {
        binding.tvOrderCouponName.text = tip + " >"
    }

    /**
     * Stores the cost for the balance check in doSubmitOrder and writes the same text to both the
     * top and the bottom total views.
     */
    private fun updateOrderTotalCost(cost: Int) {
        totalDiamondCost = cost
        "总额：${cost}钻石".also { it ->
            binding.tvOrderTotalCost.text = it
            binding.tvOrderTotalCostBottom.text = it
        }
    }

    /**
     * Stores the balance that doSubmitOrder compares against totalDiamondCost.
     */
    internal fun updateUserDiamondLeft(left: Int) {
        userDiamondLeft = left
        binding.tvUserDiamondLeft.text = "余额：${left}"
    }

    /**
     * Applies a status response. The count is always taken, but the coupon id is kept only when
     * the response says the selected coupon is valid; otherwise it becomes 0. For example, coupon
     * 7 reported as invalid leaves 0.
     */
    internal fun updatePlaceOnOrderStatus(
        orderCount: Int,
        couponsId: Int,
        status: AccompanyPlaceOnOrderStatusUpdate
    ) {
        currentOrderSelectedInfo?.count = orderCount
        currentOrderSelectedInfo?.couponId =
            if (status.couponsInfo.selectedCouponIsValid()) couponsId else 0
        updateOrderCount(orderCount)
        updateCouponTip(status.couponsInfo.isAvailableTip)
        updateOrderTotalCost(status.actualPrice)
    }
}
