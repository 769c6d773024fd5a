/*
 * Runs a bottom-sheet capsule-draw game with two modes, common and diamond, that differ in
 * artwork, price and request code. Fixed coordinates from a design canvas are scaled to the
 * screen, then applied to four views whenever the mode changes. A draw checks the wallet,
 * optionally plays two chained GIFs, and asks the view model for results. The result dialog opens
 * only when both the animation and the response have finished, with the pending gifts held in a
 * field until then. A marquee of recent winners re-requests its data each time it finishes, so it
 * keeps cycling while the view exists.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.capsule.dialog.CapsuleAmount100Action
import app.capsule.dialog.CapsuleAmount10Action
import app.capsule.dialog.CapsuleAmount1Action
import app.capsule.dialog.CapsuleModeToggleAction
import app.capsule.dialog.CapsuleRechargeAction
import app.capsule.dialog.CapsuleRecordAction
import app.capsule.dialog.CapsuleResourceTarget
import app.channel.AppSettings
import app.crash.getChannelModel
import app.crash.getUserModel
import app.text.setThrottledClickListener
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import app.util3.ToastUtils
import app.util3.createRoundRect
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.facebook.common.internal.Preconditions
import com.welvavan.http.model.room.capsule.CapsuleRankingsPageBean
import com.welvavan.http.model.room.capsule.CapsuleResultGiftBean
import com.welvavan.http.model.room.capsule.UserWalletBean
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.view.marquee.HorizontalMarqueeViewHelper
import app.viewmodel.room.CapsuleViewModel
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import app.databinding.DialogCapsuleNewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered on the EventBus for its whole fragment lifetime, so other dialogs can post recharge
 * and draw-again events back to it.
 */
class CapsuleDialogNew : HlxBaseDialogFragment() {

    // 扭蛋类型
    enum class CapsuleType(val value: Int) {
        /**
         * The value is sent to the record dialog, while the draw and ranking requests send 0 or 1
         * from their own comparisons.
         */
        COMMON(0),     // 普通扭蛋（幸运扭蛋）
        DIAMOND(1)  // 钻石扭蛋（超级扭蛋）
    }

    // 游戏大厅奖池界面切图尺寸
    companion object {
        /**
         * Pixel size of the artwork canvas that every hard-coded coordinate in
         * calculateLuckViewPosition and calculateSuperViewPosition refers to.
         */
        private const val DESIGN_WIDTH = 1080 // 游戏大厅切图大小
        private const val DESIGN_HEIGHT = 1544

        /**
         * Read once when the class loads, so later changes to screen size or orientation are not
         * picked up.
         */
        private val SCREEN_WIDTH = ScreenUtils.getScreenWidth() // 屏幕宽度
        private val DIALOG_HEIGHT = (ScreenUtils.getScreenHeight() * 0.66F).toInt()//弹窗高度

        fun getInstance() = CapsuleDialogNew()
    }

    // 游戏大厅奖池界面宽高比例
    private val widthRatio = DESIGN_WIDTH.toFloat() / SCREEN_WIDTH
    /**
     * Design pixels per screen pixel; with a 720 px wide screen widthRatio is 1080 / 720 = 1.5, so
     * a design x of 348 becomes 232.
     */
    private val heightRatio = DESIGN_HEIGHT.toFloat() / DIALOG_HEIGHT

    private lateinit var binding: DialogCapsuleNewBinding

    //gif资源
    private var gifLuckPrizePool: GifDrawable? = null    //普通（幸运扭蛋）奖池动画
    private var gifLuckPrizeResult: GifDrawable? = null  //普通（幸运扭蛋）结果动画

    private var gifSuperPrizePool: GifDrawable? = null   // 钻石（超级扭蛋）奖池动画
    private var gifSuperPrizeResult: GifDrawable? = null // 钻石（超级扭蛋）结果动画

    // view的位置坐标和宽高 顺序：跑马灯scroll view，奖池，循环灯光，奖品
    private val luckMachineViewPositionList = arrayListOf<IntArray>()
    /**
     * Each entry is [left, top, width, height] in screen pixels, in the order banner, prize pool,
     * cycle light, prize, which remeasureViewPosition relies on.
     */
    private val superMachineViewPositionList = arrayListOf<IntArray>()

    // 标记奖池动画是否正在播放
    private var isShowingPrizeResultState = false
    /**
     * Draw results held until the pool animation ends; useCapsule consumes and clears them, so a
     * result dialog opens only once per draw.
     */
    private var tempCapsulePrizeResult: List<CapsuleResultGiftBean>? = null
    /**
     * Switched by the mode toggle action; nearly every branch here reads it, so refreshBindingUI
     * must run after it changes.
     */
    internal var currentCapsuleType = CapsuleType.COMMON
    // 用户钱包信息
    private var myWalletBean = UserWalletBean()
    /**
     * Created in initView; initListener and onDestroyView both need it to exist already.
     */
    private lateinit var marqueeViewHelper: HorizontalMarqueeViewHelper //跑马灯助手

    // 跑马灯显示宽度，分别对应普通扭蛋和钻石扭蛋
    private val marqueeShowWidth = IntArray(2)

    /**
     * Persisted through AppSettings, so the choice carries over to later openings of the dialog.
     */
    private var capsuleAnimationOpen = AppSettings.isRoomCapsuleAnimationToggle()
    private var isStartCapsulePlay = false


    private val viewModel: CapsuleViewModel by viewModels()

    /**
     * The order matters: positions must be computed before refreshBindingUI applies them, and the
     * marquee helper must be created in initView before initListener sets its callback.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        initData()
        initView()
        initListener()
        initGifDrawable()
        refreshBindingUI()
        initNetRequest()
    }

    /**
     * Keeps the binding in a lateinit field that every other method reads, so nothing may touch
     * binding before this runs.
     */
    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_capsule_new, container, false)
        return binding
    }

    /**
     * Balances the EventBus registration made in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Clearing the callback stops a late marquee finish from calling requestPrizeInfo, which needs
     * binding and viewLifecycleOwner after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        marqueeViewHelper.setCallback(null)
        marqueeViewHelper.stopScrolling()
    }

    /**
     * Sizes the window to DIALOG_HEIGHT so that the view positions scaled against heightRatio
     * match the real dialog height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            val attributes = attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = DIALOG_HEIGHT
            setAttributes(attributes)
        }
    }

    private fun initData() {
        // 计算所有view的位置 用于重新定位
        calculateViewPosition()
    }

    /**
     * Applies the saved animation toggle icon before any click can flip it.
     */
    private fun initView() {
        marqueeViewHelper = HorizontalMarqueeViewHelper(binding.tvBannerContent)
        // 刷新动画开关图标
        refreshCapsuleAnimationToggle(capsuleAnimationOpen)
        binding.apply {
            ctlCoin.background = createRoundRect(color = Color.parseColor("#30ffffff"), radius = ScreenUtils.dp2px(12))
            GlideUtils.commonLoadRectangleImage(GlideUtils.GLIDE_ASSETS_ROOM_PATH + "room_capsule_cycle_light.gif", ivCycleLight)
        }
    }

    /**
     * Recharge, animation toggle and mode switch are ignored while the pool animation runs, so
     * state the animation reads cannot change mid-play.
     */
    private fun initListener() {
        binding.ctlCoin.setThrottledClickListener {
            if (!isShowingPrizeResultState) {
                CapsuleRechargeAction(this).invoke()
            }
        }

        binding.ivRecord.setThrottledClickListener(CapsuleRecordAction(this))

        binding.ivAnimationToggle.setThrottledClickListener {
            if (!isShowingPrizeResultState) {
                capsuleAnimationOpen = !capsuleAnimationOpen
                refreshCapsuleAnimationToggle(capsuleAnimationOpen)
                AppSettings.setRoomCapsuleAnimationToggle(capsuleAnimationOpen)
            }
        }

        binding.ivRule.setThrottledClickListener {
            toCapsuleRuleDialog()
        }

        // Consumes every touch so the user cannot scroll the banner by hand; only the marquee
        // helper moves it.
        binding.hsvBanner.setOnTouchListener { _, _ -> true }
        // Finishing a scroll triggers a fresh ranking request, which restarts the marquee, giving
        // an endless loop while the view lives.
        marqueeViewHelper.setCallback(object : HorizontalMarqueeViewHelper.Callback {
            override fun onFinished() {
                // 跑马灯结束后重新请求中奖信息
                requestPrizeInfo()
            }

            override fun onPause() {}
        })

        binding.ivSwitchCapsule.setThrottledClickListener {
            if (!isShowingPrizeResultState) {
                CapsuleModeToggleAction(this).invoke()
            }
        }

        binding.ivOpenOnce.setThrottledClickListener(CapsuleAmount1Action(this))

        binding.ivOpenTen.setThrottledClickListener(CapsuleAmount10Action(this))

        binding.ivOpenHundred.setThrottledClickListener(CapsuleAmount100Action(this))
    }

    /**
     * Runs a draw of time capsules. Both the animation end and the network response call
     * useCapsule, and whichever comes second finds both the results and a cleared flag, so it
     * opens the result dialog.
     */
    internal fun openPrize(time: Int) {
        if (isShowingPrizeResultState) {
            // 动画播放中，直接屏蔽掉点击，等动画结束后，恢复点击
            return
        }
        // Common draws cost 1 coin each and diamond draws 10, so ten diamond draws need 100 coins.
        val price = if (currentCapsuleType == CapsuleType.COMMON) 1 else 10
        val totalPrice = time * price
        // Checked against the local wallet copy, which useCapsule lowers after each draw without
        // reloading it.
        if (myWalletBean.gameCoin < totalPrice) {
            ToastUtils.showShort("\u6e38\u620f\u5e01\u4e0d\u8db3\uff0c\u8bf7\u5148\u5151\u6362")
            toRechargeGameCoinDialog()
            return
        }

        // If the GIFs are not loaded yet, startPrizePoolAnimation returns without setting the
        // flag, so the response shows results directly.
        if (capsuleAnimationOpen) {
            isStartCapsulePlay = true
            startPrizePoolAnimation{
                isShowingPrizeResultState = false
                useCapsule(time, totalPrice)
            }
        } else {
            // Without animation the flag stays false, so toysPlaySuccess opens the result dialog
            // as soon as the response arrives.
            isShowingPrizeResultState = false
            showLoading()
        }

        // Throws if no user or channel info is present.
        val userId = getUserModel().getUserInfo()!!.userId
        val channelId = getChannelModel().getChannelInfo()!!.channelId
        // Mode is sent as 0 for common and 1 for diamond; the response is observed with the view
        // lifecycle, so it is dropped if the view is destroyed first.
        viewModel.requestCapsuleToysPlay(userId, channelId, time, if (currentCapsuleType == CapsuleType.COMMON) 0 else 1).observe(viewLifecycleOwner, Observer {
            hideLoading()
            if (it.isSuccess) {
                val giftList : List<CapsuleResultGiftBean> = it.data as List<CapsuleResultGiftBean>
                // An empty gift list leaves tempCapsulePrizeResult null, so the animation end's
                // useCapsule does nothing and no dialog opens.
                if (!EmptyUtils.isCollectionEmpty(giftList)) {
                    // 扭蛋机扭蛋
                    toysPlaySuccess(giftList, time, totalPrice)
                }
                return@Observer
            }
            // 若异常，则弹框提示
            ToastUtils.showShort(it.message)
        })
    }

    /**
     * Plays the current mode's pool GIF once, then its result GIF once, then restores the pool
     * drawable and calls the listener.
     */
    private fun startPrizePoolAnimation(animationEndListener: () -> Unit) {
        // 做一个优化，如果当前动画正在播放中直接中断后面操作
        if (isShowingPrizeResultState) {
            return
        }
        // Both GIFs of the current mode must be loaded, or nothing plays and the flag stays false.
        if (currentCapsuleType == CapsuleType.COMMON) {
            if (gifLuckPrizePool == null || gifLuckPrizeResult == null) return
        } else {
            if (gifSuperPrizePool == null || gifSuperPrizeResult == null) return
        }

        // Set before playback so clicks and further draws are blocked until animationEndListener
        // clears it.
        isShowingPrizeResultState = true
        // 先播放奖池动画，结束后再播放结果动画
        var currentDrawable: GifDrawable? = if (currentCapsuleType == CapsuleType.COMMON) gifLuckPrizePool!! else gifSuperPrizePool!!
        var nextDrawable: GifDrawable? = if (currentCapsuleType == CapsuleType.COMMON) gifLuckPrizeResult!! else gifSuperPrizeResult!!

        // Second stage: unregisters itself, shows the pool GIF again as the idle image, and hands
        // control back to openPrize's listener.
        val nextAnimationCallback = object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                nextDrawable?.unregisterAnimationCallback(this)
                nextDrawable = null
                binding.ivPrizePool.setImageDrawable(if (currentCapsuleType == CapsuleType.COMMON) gifLuckPrizePool else gifSuperPrizePool)
                animationEndListener()
            }
        }
        // First stage: unregisters itself, then plays the result GIF once in the same ImageView.
        val currentAnimationCallback = object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                currentDrawable?.unregisterAnimationCallback(this)
                currentDrawable = null
                nextDrawable?.let {
                    binding.ivPrizePool.setImageDrawable(it)
                    it.setLoopCount(1)
                    it.registerAnimationCallback(nextAnimationCallback)
                    it.startFromFirstFrame()
                }
            }
        }

        // Stopping first and starting from the first frame makes every draw play the whole pool
        // GIF, even if it was mid-play or already finished.
        currentDrawable!!.apply {
            setLoopCount(1)
            stop()
            registerAnimationCallback(currentAnimationCallback)
            startFromFirstFrame()
        }
    }

    /**
     * Rebuilds the common layout list from design coordinates; clearing first keeps exactly four
     * entries if this is called again.
     */
    private fun calculateLuckViewPosition() {
        luckMachineViewPositionList.clear()
        // 1.计算scroll view
        val scrollViewPosition = transformViewPosition(348, 281, 385, 64)
        // Stores the scaled banner width, which requestPrizeInfo uses as the marquee's starting
        // offset in common mode.
        marqueeShowWidth[0] = scrollViewPosition[2]
        luckMachineViewPositionList.add(scrollViewPosition)

        // 2.计算奖池
        val machineViewPosition = transformViewPosition(233, 299, 614, 614)
        luckMachineViewPositionList.add(machineViewPosition)

        // 3.计算循环灯光
        val bottomViewPosition = transformViewPosition(375, 895, 330, 54)
        luckMachineViewPositionList.add(bottomViewPosition)

        // 4.计算奖品
        val betViewPosition = transformViewPosition(474, 1146, 132, 116)
        luckMachineViewPositionList.add(betViewPosition)
    }

    private fun calculateSuperViewPosition() {
        superMachineViewPositionList.clear()
        // 1.计算scroll view
        val scrollViewPosition = transformViewPosition(358, 274, 370, 59)
        marqueeShowWidth[1] = scrollViewPosition[2]
        superMachineViewPositionList.add(scrollViewPosition)

        // 2.计算奖池
        val machineViewPosition = transformViewPosition(237, 307, 606, 606)
        superMachineViewPositionList.add(machineViewPosition)

        // 3.计算循环灯光
        val bottomViewPosition = transformViewPosition(380, 893, 324, 42)
        superMachineViewPositionList.add(bottomViewPosition)

        // 4.计算奖品
        val betViewPosition = transformViewPosition(475, 1164, 130, 119)
        superMachineViewPositionList.add(betViewPosition)
    }

    private fun calculateViewPosition() {
        calculateLuckViewPosition()
        calculateSuperViewPosition()
    }

    /**
     * Divides design pixels by the ratios, truncating toward zero; on a 720 px screen a width of
     * 385 becomes 256.
     */
    private fun transformViewPosition(photoX: Int, photoY: Int, photoWidth: Int, photoHeight: Int) =
        intArrayOf((photoX / widthRatio).toInt(),
            (photoY / heightRatio).toInt(),
            (photoWidth / widthRatio).toInt(),
            (photoHeight / heightRatio).toInt())

    /**
     * Loads run asynchronously and may finish in any order; until both GIFs of a mode are set,
     * draws in that mode skip the animation.
     */
    private fun initGifDrawable() {
        // 1.加载幸运扭蛋结果动画
        loadGifPhoto(GlideUtils.GLIDE_ASSETS_ROOM_PATH + "room_capsule_luck_prize_result.gif") {
            gifLuckPrizeResult = it
        }

        // 2.加载幸运扭蛋奖池动画
        loadGifPhoto(GlideUtils.GLIDE_ASSETS_ROOM_PATH + "room_capsule_luck_prize_pool.gif") {
            // The pool GIF plays only once per start, so it rests on a single frame between draws.
            gifLuckPrizePool = it
            it.setLoopCount(1)
        }

        // 3.加载超级扭蛋结果动画
        loadGifPhoto(GlideUtils.GLIDE_ASSETS_ROOM_PATH + "room_capsule_super_prize_result.gif") {
            gifSuperPrizeResult = it
        }

        // 4.加载超级扭蛋奖池动画
        loadGifPhoto(GlideUtils.GLIDE_ASSETS_ROOM_PATH + "room_capsule_super_prize_pool.gif") {
            gifSuperPrizePool = it
            it.setLoopCount(1)
        }
    }

    private fun refreshCapsuleAnimationToggle(isOpen: Boolean) {
        val drawable = ResourceUtils.getDrawable(if (isOpen) R.drawable.icon_capsule_animation_open else R.drawable.icon_capsule_animation_close)
        binding.ivAnimationToggle.setImageDrawable(drawable)
    }

    private fun initNetRequest() {
        // 1.钱包投币数请求
        requestUserWallet()
    }

    /**
     * Applies the current mode's positions, machine images and switch icon, shows the pool GIF
     * only if it is loaded, and reloads the winners marquee for the mode.
     */
    internal fun refreshBindingUI() {
        if (currentCapsuleType == CapsuleType.COMMON) {
            remeasureViewPosition(luckMachineViewPositionList)
            binding.ivMachine.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_capsule_luck_machine))
            binding.ivMachineCover.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_capsule_luck_machine_cover))
            binding.ivSwitchCapsule.setImageDrawable(ResourceUtils.getDrawable(R.drawable.capsule_to_diamond))
            gifLuckPrizePool?.let { binding.ivPrizePool.setImageDrawable(it) }
        } else {
            remeasureViewPosition(superMachineViewPositionList)
            binding.ivMachine.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_capsule_super_machine))
            binding.ivMachineCover.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_capsule_super_machine_cover))
            binding.ivSwitchCapsule.setImageDrawable(ResourceUtils.getDrawable(R.drawable.capsule_to_common))
            gifSuperPrizePool?.let { binding.ivPrizePool.setImageDrawable(it) }
        }
        requestPrizeInfo()
    }

    /**
     * Relies on the list order from the calculate methods; a list with fewer than four entries
     * throws here.
     */
    private fun remeasureViewPosition(@NonNull list: List<IntArray>) {
        Preconditions.checkNotNull(list)
        remeasureItemViewPosition(binding.hsvBanner, list[0])
        remeasureItemViewPosition(binding.ivPrizePool, list[1])
        remeasureItemViewPosition(binding.ivCycleLight, list[2])
        remeasureItemViewPosition(binding.ivPrize, list[3])
    }

    /**
     * 扭蛋中奖记录
     */
    internal fun toCapsuleRecordDialog() {
        val dialog = CapsuleRecordDialog.getInstance(currentCapsuleType.value)
        dialog.show(childFragmentManager, null)
    }

    /**
     * 扭蛋规则介绍
     */
    private fun toCapsuleRuleDialog() {
        val dialog = CapsuleRulesDialog()
        dialog.show(childFragmentManager, null)
    }

    /**
     * 充值游戏币dialog
     */
    internal fun toRechargeGameCoinDialog() {
        // Receives the current wallet copy, and the new balance comes back through
        // EventRechargeCoinSuccess.
        val dialog = RechargeGameCoinDialog.newInstance(myWalletBean)
        dialog.show(childFragmentManager, "RechargeGameCoinDialog")
    }

    /**
     * 请求中奖记录信息
     */
    private fun requestPrizeInfo() {
        // Hidden until new text arrives, so the previous mode's winners do not stay visible after
        // a switch.
        binding.tvBannerContent.visibility = View.INVISIBLE
        // Index 0 holds the common banner width and index 1 the diamond one.
        val shouldWidth = if (currentCapsuleType == CapsuleType.COMMON) marqueeShowWidth[0] else marqueeShowWidth[1]
        marqueeViewHelper.setFirstOffset(shouldWidth)
        marqueeViewHelper.stopScrolling()

        // 请求中奖信息
        viewModel.requestCapsuleToysRankings("createTime", if (currentCapsuleType == CapsuleType.COMMON) 0 else 1).observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                val giftList : CapsuleRankingsPageBean = it.data as CapsuleRankingsPageBean
                if (!EmptyUtils.isCollectionEmpty(giftList.records)) {
                    startMarqueePrizeInfo(giftList)
                }
                return@Observer
            }
            // 若异常，则弹框提示
            ToastUtils.showShort(it.message)
        })
    }

    /**
     * 更新用户游戏币
     */
    private fun updateUserCoinCount() {
        binding.tvCoin.text = "${myWalletBean.gameCoin}\u5e01"
    }

    /**
     * 请求用户钱包信息
     */
    private fun requestUserWallet() {
        // Replaces the wallet copy only when the response has a non-empty bean; failures show the
        // server message.
        val userId = getUserModel().getUserInfo()!!.userId
        viewModel.requestUserWalletInfo(userId).observe(viewLifecycleOwner, Observer { response ->
            if (response.isSuccess) {
                val userWalletBean: UserWalletBean = response.data as UserWalletBean
                if (EmptyUtils.isNotEmpty(userWalletBean)) {
                    myWalletBean = userWalletBean
                    updateUserCoinCount()
                }
                return@Observer
            }
            // 若异常，则弹框提示
            ToastUtils.showShort(response.message)
        })
    }

    /**
     * Requires an attached context, since requireContext throws otherwise.
     */
    private fun loadGifPhoto(url: String, onLoaded: (GifDrawable) -> Unit) {
        GlideUtils.commonLoadGifCallback(requireContext(), url, CapsuleResourceTarget(onLoaded))
    }

    /**
     * Does nothing until results exist, which is what lets it be called from both the animation
     * end and the response.
     */
    private fun useCapsule(time: Int, totalTime: Int) {
        val bean = tempCapsulePrizeResult ?: return
        // The balance is lowered locally by the total price and not re-fetched, so it can drift
        // from the server's value.
        myWalletBean.gameCoin -= totalTime
        updateUserCoinCount()
        val capsuleResultDialog = CapsuleResultDialog.newInstance(ArrayList(bean), time)
        capsuleResultDialog.show(childFragmentManager, "CapsuleResultDialog")
        // Cleared after showing so a later call for the same draw returns early.
        tempCapsulePrizeResult = null
    }

    /**
     * Text size is half the banner height in pixels, so it follows the scaled banner size.
     */
    private fun startMarqueeInternal(marqueeContent: String) {
        val textSize = binding.hsvBanner.height * 0.5f
        val textColor = Color.parseColor(if (currentCapsuleType == CapsuleType.COMMON) "#FEFEFF" else "#FD5068")
        binding.tvBannerContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.tvBannerContent.setTextColor(textColor)
        binding.tvBannerContent.text = marqueeContent
        marqueeViewHelper.start()
    }

    /**
     * Joins at most 30 records into one line, so a page of 50 records yields 30 entries.
     */
    private fun startMarqueePrizeInfo(bean : CapsuleRankingsPageBean) {
        // 最多显示30个元素
        if (EmptyUtils.isCollectionEmpty(bean.records)) return
        val contentStringBuilder = StringBuilder("")

        val minList = kotlin.math.min(30, EmptyUtils.getCollectionSize(bean.records))
        for (i in 0 until minList) {
            val itemBean = bean.records[i]
            contentStringBuilder.append("\u606d\u559c" + itemBean.nickname + "\u83b7\u5f97" + itemBean.prizeName + " *" + itemBean.prizeCount + "  ")
        }
        val marqueeContent = contentStringBuilder.toString()
        startMarqueeInternal(marqueeContent)
    }

    /**
     * The view must sit in a ConstraintLayout; the array's four values become left margin, top
     * margin, width and height.
     */
    private fun remeasureItemViewPosition(view: View, @NonNull array: IntArray) {
        Preconditions.checkNotNull(array)
        val scrollLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        scrollLayoutParams.leftMargin = array[0]
        scrollLayoutParams.topMargin = array[1]
        scrollLayoutParams.width = array[2]
        scrollLayoutParams.height = array[3]
        view.layoutParams = scrollLayoutParams
    }

    /**
     * Delivered on the main thread so it can update the coin text directly; it replaces the whole
     * wallet copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRechargeCoinSuccess(event: EventRechargeCoinSuccess) {
        myWalletBean = event.walletBean
        updateUserCoinCount()
    }

    /**
     * Goes through the same checks as a button draw, so it is ignored while an animation is
     * playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventOpenPrizeAgain(event: EventOpenPrizeAgain) {
        openPrize(event.time)
    }

    /**
     * 客户端根据 开启扭蛋成功后 渲染界面
     */
    private fun toysPlaySuccess(prizes: List<CapsuleResultGiftBean>, time: Int, totalTime: Int) {
        // Passes the prizes to the channel model before the result dialog is shown.
        getChannelModel().setCapsuleGiftList(prizes)
        // 兼容动画没有播放完成，先保留临时数据
        tempCapsulePrizeResult = prizes
        // 若动画未播放完成，则暂时不展示结果页面，等动画播放完成再展示
        if (!isShowingPrizeResultState) {
            useCapsule(time, totalTime)
        }
    }

    /**
     * Carries the number of draws to repeat.
     */
    class EventOpenPrizeAgain(val time: Int)

    /**
     * Carries the wallet state after a recharge.
     */
    class EventRechargeCoinSuccess(val walletBean: UserWalletBean)
}
