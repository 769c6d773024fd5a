/*
 * Shows an appeal form for one order passed in the launching intent: a reason text box with a
 * length hint, a photo wall of up to nine picked images, and a copy of the order card. onCreate
 * reads the intent first and builds the views only once an order was read, since every view step
 * reads order. Picked photos come back through onActivityResult into the adapter, whose data
 * observer keeps the count label and scroll position current. Submitting checks the text, shows
 * loading and sends the order number, text, photos and operate type to the view model, finishing
 * with RESULT_OK when it succeeds.
 */
package com.welvavan.potato.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.activity.order.delegate.OrderCardDelegate
import app.dalvozo.publish.adapter.AddPhotoAdapter
import app.viewmodel.order.OrderViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.util3.ToastUtils
import com.weltaza.voice.R
import app.databinding.ActivityOrderAppealBinding
import app.text.setThrottledClickListener
import app.order.ui.AppealSubmitAction

/**
 * 订单申诉
 */
class OrderAppealActivity : HlxBaseActivity() {

    companion object {

        const val EXTRA_ORDER = "order"

        const val REQUEST_CODE_PICK_PHOTO = 10

        const val EXTRA_OPERATE_TYPE = "operateType"

        const val TYPE_REFUND = 0

        const val TYPE_SERVICE = 1

        /**
         * Launches without a result; use startForResult when the caller needs RESULT_OK after a
         * successful appeal.
         */
        fun start(context:Context, order: OrderBean, operateType: Int) {
            val intent = Intent(context, OrderAppealActivity::class.java)
            intent.putExtra(EXTRA_ORDER, order)
            intent.putExtra(EXTRA_OPERATE_TYPE, operateType)
            context.startActivity(intent)
        }

        /**
         * The result goes to the given fragment's onActivityResult with the caller's requestCode.
         */
        fun startForResult(fragment: Fragment, order: OrderBean, operateType: Int, requestCode: Int) {
            val intent = Intent(fragment.context, OrderAppealActivity::class.java)
            intent.putExtra(EXTRA_ORDER, order)
            intent.putExtra(EXTRA_OPERATE_TYPE, operateType)
            fragment.startActivityForResult(intent, requestCode)
        }

    }

    /**
     * Inflation and setContentView happen on first access, which is in initUI, so an activity
     * finished by initIntent for a missing order never inflates the layout.
     */
    private val binding by lazy {
        bindContentView(R.layout.activity_order_appeal) as ActivityOrderAppealBinding
    }

    private lateinit var order: OrderBean

    //订单卡片的ui控制
    private val orderCardDelegate = OrderCardDelegate()

    /**
     * -1 means no type was given; initIntent finishes the activity in that case.
     */
    private var operateType: Int = -1

    private val orderViewModel by viewModels<OrderViewModel>()

    private val photoAdapter = AddPhotoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
        // initIntent returns with order unset when the extra is missing; skipping initUI here
        // avoids reading the uninitialized lateinit.
        if (!::order.isInitialized) return
        initUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_PHOTO && resultCode == RESULT_OK) {
            //返回的图片列表
            val result: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // The picker was seeded with the current photos, so its result is the full new
            // selection and replaces the adapter data rather than appending to it.
            photoAdapter.setData(result)
        }
    }

    /*
     * 初始化界面
     */
    private fun initUI() {
        initToolbarUI()
        // 复刻order_card基础信息
        initOrderCardUI()

        //初始化控件
        initContentUI()
    }

    private fun initContentUI() {
        // Example traces: 30 characters shows the 50-character hint; 100 shows 350 left, counted
        // to 450; 460 shows 40 left, counted to 500. Clearing the text only blanks the counter and
        // leaves both hint views as they were.
        binding.etAppealReason.addTextChangedListener(
            afterTextChanged = {
                when {
                    it.isNullOrEmpty() -> {
                        binding.tvSubmit.text = ""
                    }
                    it.length < 50 -> {
                        binding.tvSubmit.text = "(再复杂的问题写清楚50字)"
                        binding.tvTitleHint.isVisible = true
                        binding.tvTipTwo.isVisible = false
                    }
                    it.length < 450 -> {
                        binding.tvSubmit.text = "还可以输入${450 - it.length}字"
                        binding.tvTitleHint.isVisible = false
                        binding.tvTipTwo.isVisible = false
                    }
                    // From 450 on, the remaining count switches to 500 minus the length, so 449
                    // shows 1 but 450 shows 50.
                    it.length in 450..499 -> {
                        binding.tvSubmit.text = "还可以输入${500 - it.length}字"
                        binding.tvTitleHint.isVisible = false
                        binding.tvTipTwo.isVisible = false
                    }
                    // tvTipTwo is shown only at exactly 500 characters.
                    it.length == 500 -> {
                        binding.tvSubmit.text = "您最多可以输入500个字哦"
                        binding.tvTitleHint.isVisible = false
                        binding.tvTipTwo.isVisible = true
                    }
                    else -> {
                        binding.tvSubmit.text = "您最多可以输入500个字哦"
                        binding.tvTitleHint.isVisible = false
                        binding.tvTipTwo.isVisible = false
                    }
                }
            }
        )

        //初始化照片墙
        photoAdapter.setMaxPhotoCount(9)
        // Only full refreshes and insertions update the label and scroll position. The label reads
        // size over max, for example 3/9. Scrolling to index size happens only while another photo
        // still fits.
        photoAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                if (photoAdapter.getData().size < photoAdapter.maxPhotoCount) {
                    binding.rvPicList.scrollToPosition(photoAdapter.getData().size)
                }
                binding.tvCount.text = "${photoAdapter.getData().size}/${photoAdapter.maxPhotoCount}"
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (photoAdapter.getData().size < photoAdapter.maxPhotoCount) {
                    binding.rvPicList.scrollToPosition(photoAdapter.getData().size)
                }
                binding.tvCount.text = "${photoAdapter.getData().size}/${photoAdapter.maxPhotoCount}"
            }
        })
        photoAdapter.setAddPhotoListener {
            run {
                // maxSelectNum caps the whole picked set at the adapter's limit of nine, and the
                // result returns through onActivityResult with REQUEST_CODE_PICK_PHOTO.
                PictureSelector.create(this@OrderAppealActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isMaxSelectEnabledMask(false)
                    .selectionData(photoAdapter.getData())
                    .maxSelectNum(photoAdapter.maxPhotoCount)
                    .isCamera(true)
                    .loadImageEngine(app.media.ImageEngineProvider.getEngine())
                    .forResult(REQUEST_CODE_PICK_PHOTO)
            }
        }
        binding.rvPicList.adapter = photoAdapter
        binding.rvPicList.setHasFixedSize(true)

        //提交按钮
        // AppealBinding binds tvTipOne to the tv_submit view, tvSubmit to tv_input_num_hint.
        binding.tvTipOne.setThrottledClickListener(AppealSubmitAction(this))
    }

    /*
     * 提交订单申诉
     */
    private fun submitAppeal(orderSn: String, content: String, photos: List<LocalMedia>, appealType: Int) {
        showLoading()
        // The operate type from the intent is sent as the appeal type.
        orderViewModel.submitOrderAppeal(orderSn, content, photos, appealType)
            .observe(this, Observer {
                // Any result ends the loading. A failed result keeps the screen open. On success,
                // RESULT_OK reaches a fragment that opened this screen through startForResult.
                hideLoading()
                if (!it.isSucceeded) {
                    ToastUtils.showShort("申诉失败")
                } else {
                    ToastUtils.showShort("申诉成功")
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    /*
     * 检查提交条件
     */
    internal fun validateAndSubmit() {
        val content = binding.etAppealReason.text.toString()
        // Only emptiness is checked; the 50-character hint does not block submitting shorter text.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请先填写您遇到的问题")
            return
        }
        submitAppeal(order.orderSn, content, photoAdapter.getData(), operateType)
    }

    /*
     * 校验Intent
     */
    private fun initIntent() {
        val order = intent.getParcelableExtra<OrderBean>(EXTRA_ORDER)
        // Returning here leaves order unset, which onCreate checks before building the UI.
        if (order == null) {
            ToastUtils.showShort("错误的订单")
            finish()
            return
        }
        this.order = order

        operateType = intent.getIntExtra(EXTRA_OPERATE_TYPE, -1)
        if (operateType == -1) {
            ToastUtils.showShort("请指定操作类型")
            finish()
        }
    }

    /*
     * 复刻order_card基础信息
     */
    private fun initOrderCardUI() {
        // The order card views come from toolbarBinding, while initToolbarUI fills contentBinding.
        orderCardDelegate.attach(binding.toolbarBinding)
        orderCardDelegate.bind(order, "申诉订单")
    }

    /*
     * 初始化标题栏
     */
    private fun initToolbarUI() {
        binding.contentBinding.backButton.setThrottledClickListener { finish() }
        // TYPE_REFUND gets the refund title; any other value, TYPE_SERVICE included, gets the
        // contact-service title.
        binding.contentBinding.tvTitle.text = if (operateType == TYPE_REFUND) "申诉退款" else "联系客服"
        binding.contentBinding.orderIdText.text = "订单编号：${order.orderSn}"
    }

}
