/*
 * Shows a screen for publishing or viewing the rating and text review of one order. onCreate reads
 * the order serial and the mode from the intent extras, builds the views, then asks OrderViewModel
 * for the order detail and, in view mode only, for the saved evaluation. Each request returns
 * LiveData that is observed with this activity as lifecycle owner, so results arrive only while it
 * is alive. In publish mode the input is checked before it is sent, and any value the submit
 * request emits sets RESULT_OK and closes the screen.
 */
package com.welvavan.potato.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.order.ui.EvaluateDetailObserver
import app.order.ui.EvaluateSubmitAction
import app.order.ui.EvaluateTextWatcher
import app.order.ui.OrderEvaluateObserver
import app.text.setThrottledClickListener
import app.util3.ToastUtils
import com.welvavan.http.model.order.Evaluation
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.activity.order.delegate.OrderCardDelegate
import app.viewmodel.order.OrderViewModel
import com.weltaza.voice.R
import app.databinding.ActivityOrderEvaluateBinding

class OrderEvaluateActivity : HlxBaseActivity() {

    /**
     * The first access calls bindContentView, so the layout is inflated the first time initUI
     * touches binding, after initIntent has run.
     */
    private val binding: ActivityOrderEvaluateBinding by lazy {
        bindContentView(R.layout.activity_order_evaluate) as ActivityOrderEvaluateBinding
    }

    private val vm: OrderViewModel by viewModels()

    /**
     * -1 marks a missing extra; the valid values are OPERATE_PUBLISH and OPERATE_VIEW.
     */
    private var operateType = -1

    internal val orderCardDelegate = OrderCardDelegate()

    lateinit var orderSn: String

    // LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
        initUI()
        initData()
    }

    private fun initIntent() {
        // A missing extra becomes an empty string, so the emptiness check below covers both the
        // absent and the empty case.
        orderSn = intent.getStringExtra(EXTRA_ORDER_SN) ?: ""
        if (TextUtils.isEmpty(orderSn)) {
            ToastUtils.showShort("请传入正确的订单ID")
            finish()
        }
        operateType = intent.getIntExtra(EXTRA_OPERATE_TYPE, -1)
        if (operateType == -1) {
            ToastUtils.showShort("请指定操作类型")
            finish()
        }
    }

    private fun initUI() {
        initToolbarUI()
        initOrderCardUI()
        initContentUI()
    }

    private fun initToolbarUI() {
        binding.includeFooter.run {
            backButton.setThrottledClickListener { finish() }
            // Every value other than OPERATE_PUBLISH gets the plain title, including OPERATE_VIEW.
            tvTitle.text = if (operateType == OPERATE_PUBLISH) "发表评价" else "评价"
            orderIdText.text = "订单编号：$orderSn"
        }
    }

    private fun initOrderCardUI() {
        binding.includeHeader.let {
            orderCardDelegate.binding = it
        }
    }

    private fun initContentUI() {
        binding.run {
            // View mode locks the rating bar and the text box and hides submit, because the
            // content is filled in later from the saved evaluation.
            if (operateType == OPERATE_VIEW) {
                rb.setIsIndicator(true)
                etContent.isEnabled = false
                tvSubmit.visibility = View.GONE
            } else {
                groupEmpty.visibility = View.VISIBLE
            }
            // The watcher and the submit listener are attached in both modes; in view mode the
            // submit button is already hidden.
            etContent.addTextChangedListener(EvaluateTextWatcher(this))
            tvSubmit.setThrottledClickListener(EvaluateSubmitAction(this@OrderEvaluateActivity))
        }
    }

    private fun initData() {
        getOrderDetail()
        if (operateType == OPERATE_VIEW) {
            getOrderEvaluation()
        }
    }

    internal fun checkData() {
        // The rating is truncated, so a bar showing 0.5 becomes 0 and is treated as not rated.
        val rating = binding.rb.rating.toInt()
        val content = binding.etContent.text.toString()
        // The score is checked before the text, so only one prompt shows at a time.
        when {
            rating == 0 -> ToastUtils.showShort("请对订单进行打分")
            TextUtils.isEmpty(content) -> ToastUtils.showShort("请对订单做出评价")
            else -> evaluateOrder(rating, content)
        }
    }

    // Data
    private fun getOrderDetail() {
        showLoading()
        vm.orderDetail(orderSn).observe(this, EvaluateDetailObserver<Any>(this))
    }

    private fun getOrderEvaluation() {
        showLoading()
        vm.orderEvaluation(orderSn).observe(this, OrderEvaluateObserver(this))
    }

    private fun evaluateOrder(rating: Int, content: String) {
        showLoading()
        // The emitted value is ignored; any emission counts as done.
        vm.evaluateOrder(orderSn, content, rating).observe(this, Observer {
            setResult(RESULT_OK)
            finish()
        })
    }

    internal fun updateEvaluationUI(info: Evaluation?) {
        binding.run {
            // With an evaluation, for example score 4, the bar shows 4.0 and the count reads "4分";
            // with null, the goods and address sections are hidden and the status layout is shown.
            if (info != null) {
                rb.rating = info.score.toFloat()
                tvCount.text = "${info.score}分"
                tvCount.visibility = View.VISIBLE
                etContent.setText(info.content)
                groupEmpty.visibility = View.VISIBLE
            } else {
                layoutGoods.visibility = View.GONE
                layoutAddress.visibility = View.GONE
                layoutStatus.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        const val OPERATE_PUBLISH = 0
        const val OPERATE_VIEW = 1
        const val EXTRA_ORDER_SN = "orderSn"
        const val EXTRA_OPERATE_TYPE = "operateType"

        /**
         * The result is delivered to the fragment, keyed by requestCode.
         */
        fun startForResult(fragment: Fragment, orderSn: String, type: Int, requestCode: Int) {
            val intent = Intent(fragment.context, OrderEvaluateActivity::class.java).apply {
                putExtra(EXTRA_ORDER_SN, orderSn)
                putExtra(EXTRA_OPERATE_TYPE, type)
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Starts the screen without asking for a result, so RESULT_OK set after submitting is not
         * delivered to the caller.
         */
        fun start(context: Context, orderSn: String, type: Int) {
            val intent = Intent(context, OrderEvaluateActivity::class.java).apply {
                putExtra(EXTRA_ORDER_SN, orderSn)
                putExtra(EXTRA_OPERATE_TYPE, type)
            }
            context.startActivity(intent)
        }
    }
}
