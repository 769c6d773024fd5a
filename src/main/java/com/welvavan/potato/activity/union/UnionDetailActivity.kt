/*
 * Shows one guild's detail page for the id passed in the launch intent, loading its detail,
 * members and chat state through two view models and rendering them into the header, action
 * button, unread badge and member list. onCreate must read the id before init runs, because init
 * ends by firing the requests that use it. Detail data flows from viewModel.unionDetailInfo into
 * displayUnionInfo, and the same cached value is later read by click handlers and the badge logic.
 * Photo selection, permission and crop results are exchanged with UnionPhotoChooseDialog over
 * EventBus, which ends in an upload and a full reload. Banner notices arrive through
 * IBannerNotifyHandler only while the page is resumed.
 */
package com.welvavan.potato.activity.union

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.union.ui.DetailResponseObserver
import app.union.ui.GuildMemberAction
import app.union.ui.MemberClickAction
import app.union.ui.MembersLoadMoreListener
import app.union.ui.MembersResponseObserver
import app.union.ui.ShareGuildAction
import app.union.ui.DetailRefreshListener
import app.union.ui.DetailReloadAction
import app.union.ui.IntroductionSaveAction
import app.union.ui.UnionDetailInfoObserver
import app.union.ui.UnionGuildObserver
import kotlin.jvm.internal.Ref
import app.util3.EmptyUtils
import app.util3.ToastUtils
import app.util3.createGradientRect
import app.util3.createOval
import app.util3.createRoundRect
import app.util3.createRoundRectCorners
import app.chat.viewmodel.GuildViewModel
import com.welvavan.http.model.banner.Banner
import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.http.model.union.UnionInfo
import com.welvavan.potato.R
import com.welvavan.potato.shareBase.ShareBaseActivity
import app.util2.CameraHelper
import app.util2.DialogUtils
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.welvavan.potato.view.adapter.union.UnionDetailAdapter
import com.welvavan.potato.view.dialog.union.UnionAuditDialog
import com.welvavan.potato.view.dialog.union.UnionInformationDialog
import com.welvavan.potato.view.dialog.union.UnionIntroductionDialog
import com.welvavan.potato.view.dialog.union.UnionMemberDialog
import com.welvavan.potato.view.dialog.union.UnionMessageDialog
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import com.welvavan.potato.view.dialog.union.UnionSeniorDialog
import app.viewmodel.union.UnionDetailViewModel
import com.garlerix.model.IBannerNotifyHandler
import app.chat.db2.ChatInfo
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.common.banner.BannerNotifyManager
import app.databinding.UnionDetailBinding
import app.union.ui.UnionDetailBindingInflater
import app.text.setThrottledClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 公会详情页面
 */
class UnionDetailActivity : ShareBaseActivity(), IBannerNotifyHandler {

    companion object {
        /**
         * 公会id
         */
        const val EXTRA_UNION_ID = "PARAM_UNION_ID"

        /**
         * 启动该activity
         */
        fun start(context: Context, unionId: String) {
            // The id travels as a string extra under EXTRA_UNION_ID, which onCreate reads back.
            val intent = Intent(context, UnionDetailActivity::class.java).apply {
                putExtra(EXTRA_UNION_ID, unionId)
            }
            context.startActivity(intent)
        }

        /**
         * 将用户权限code列表转换为用户权限id
         */
        fun getPowerIds(powerCodes: List<String>?, allOperation: List<UnionDetailInfo.UnionOperatePower>): ArrayList<Int> {
            // Output keeps the order and duplicates of powerCodes, e.g. codes ["a","b"] with
            // operations {1,"a"},{2,"b"} give [1,2]; null or empty input gives an empty list.
            val powerIds = ArrayList<Int>()
            if (!EmptyUtils.isCollectionEmpty(powerCodes)) {
                // first throws NoSuchElementException when a code has no matching entry in
                // allOperation.
                powerCodes!!.forEach { code ->
                    val powerId = allOperation.first { it.powerCode == code }.powerId
                    powerIds.add(powerId)
                }
            }
            return powerIds
        }

        /**
         * 将用户权限id列表转换为用户权限code
         */
        fun getPowerCodes(powerIds: List<Int>?, allOperation: List<UnionDetailInfo.UnionOperatePower>): ArrayList<String> {
            // Mirror of getPowerIds: ids map to codes in input order, null or empty gives an empty
            // list.
            val powerCodes = ArrayList<String>()
            if (!EmptyUtils.isCollectionEmpty(powerIds)) {
                // An id with no entry in allOperation makes first throw.
                powerIds!!.forEach { id ->
                    val powerCode = allOperation.first { it.powerId == id }.powerCode
                    powerCodes.add(powerCode)
                }
            }
            return powerCodes
        }

        /** The activity's content view bound to layoutId. */
        fun getBindingById(activity: UnionDetailActivity, layoutId: Int): ViewDataBinding = activity.bindContentView(layoutId)

        /**
         * These forwarding functions give code outside the class access to the activity's private
         * members and methods.
         */
        fun getViewModel(activity: UnionDetailActivity) = activity.viewModel

        fun getBinding2(activity: UnionDetailActivity) = activity.binding

        fun getDetailAdapter(activity: UnionDetailActivity) = activity.detailAdapter

        fun requestMemberList(activity: UnionDetailActivity, start: String) = activity.requestMemberList(start)

        fun requestJoinUnion(activity: UnionDetailActivity, guildId: String) = activity.requestJoinUnion(guildId)

        fun requestQuitUnionStatic(activity: UnionDetailActivity) = activity.requestQuitUnion()

        fun powerManagerClickHandle(activity: UnionDetailActivity, power: UnionDetailInfo.UnionManagerPower) =
            activity.powerManagerClickHandle(power)

        fun initRequestStatic(activity: UnionDetailActivity) = activity.initRequest()

        fun showUnionMessageStatic(activity: UnionDetailActivity) = activity.showUnionMessage()

        fun requestUnionIntroductionModify(activity: UnionDetailActivity, introduction: String) =
            activity.requestUnionIntroductionModify(introduction)

        fun displayUnionInfo(activity: UnionDetailActivity, info: UnionDetailInfo) = activity.displayUnionInfo(info)

        fun updateUnionMsgRedPoint(activity: UnionDetailActivity, selectedInfo: ChatInfo?) = activity.updateUnionMsgRedPoint(selectedInfo)
    }

    /**
     * 公会id
     */
    private var unionId: String = ""

    /**
     * Created on first access by the inflater object; initView and everything after it touch this
     * binding.
     */
    private val binding: UnionDetailBinding by lazy(UnionDetailBindingInflater(this))

    /**
     * vm
     */
    private val viewModel by viewModels<UnionDetailViewModel>()

    /**
     * 聊天列表vm
     */
    private val chatListViewModel by viewModels<GuildViewModel>()

    /**
     * 列表adapter
     */
    private val detailAdapter = UnionDetailAdapter()

    /**
     * Set from shareCallBack and consumed in onResume, so the success toast shows once when the
     * page comes back to the foreground.
     */
    private var shareSuccess = false;

    /**
     * Runs after initBindingUI; each throttled click delegates to an action object holding this
     * activity.
     */
    private fun initListener() {
        // iconImage is the page's share icon (iv_share); the manager tools open the member list.
        binding.iconImage.setThrottledClickListener(action = ShareGuildAction(this))
        binding.dividerExtra.setThrottledClickListener(action = DetailReloadAction(this))
        // Nothing opens until the detail has loaded, since the dialog needs the cached guild info.
        binding.dividerMiddle.setThrottledClickListener(action = {
            viewModel.unionDetailInfo.value?.let {
                UnionInformationDialog.newInstance(it.guildInfo).show(supportFragmentManager, null)
            }
        })
        binding.titleText.setThrottledClickListener(action = GuildMemberAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener(DetailRefreshListener(this))
        // Load-more pages from the last page's next key, while a full reload starts from "0".
        binding.swipeRefreshLayout.setOnLoadMoreListener(MembersLoadMoreListener(this))
        detailAdapter.setItemClickListener(MemberClickAction(this))
    }

    /**
     * 请求加入公会，最终会刷新页面
     */
    private fun requestJoinUnion(guildId: String) {
        // Any emission from the join request triggers a full reload, so the page redraws with the
        // new membership state.
        viewModel.requestJoinGuild(guildId)
            .observe(this, Observer { initRequest() })
    }

    /**
     * 请求修改公会简介
     * @param introduction 新简介内容
     */
    private fun requestUnionIntroductionModify(introduction: String) {
        // On emission the cached guild info is patched in place and only the list header is
        // redrawn; no detail request is made.
        viewModel.updateIntroduction(introduction)
            .observe(this, Observer {
                // If the detail has not loaded yet, the new text is not shown locally.
                viewModel.unionDetailInfo.value?.guildInfo?.let { guildInfo ->
                    guildInfo.introduction = introduction
                    updateIntroduction(guildInfo)
                }
            })
    }

    /**
     * 请求公会成员列表
     * @param start 分页起始id
     */
    private fun requestMemberList(start: String) {
        // The observer is given start, so it can tell a first page ("0") from an appended page.
        viewModel.requestUnionMembers(unionId, start)
            .observe(this, MembersResponseObserver(this, start))
    }

    private fun registerBannerNotifyHandler() {
        // Called from onResume, so the newest resumed page becomes the banner target.
        BannerNotifyManager.getInstance(this).setBannerNotifyHandler(this)
    }

    private fun unregisterBannerNotifyHandler() {
        // Clears the handler only if it still points at this activity, so a page that registered
        // later keeps its banners.
        if (BannerNotifyManager.getInstance(this).bannerNotifyHandler == this) {
            BannerNotifyManager.getInstance(this).setBannerNotifyHandler(null)
        }
    }

    /**
     * 总的初始化函数
     */
    private fun init() {
        // Paired with the unregister in onDestroy; the subscribe method below receives crop
        // results from the photo dialog.
        EventBus.getDefault().register(this)
        initTitleBar()
        initView()
        initBindingUI()
        initListener()
        // Requests come last so the observers and listeners above exist before any response
        // arrives.
        initRequest()
    }

    /**
     * 纯UI层的初始化和适配
     */
    private fun initView() {
        // 沉浸式适配
        (binding.backgroundImage.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight()
        (binding.dividerExtra.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight()

        // 绘制背景阴影
        binding.dividerBottom.apply {
            val shadowColor = Color.parseColor("#4c0d0f10")
            // Shadow radius and corner size are both 12dp.
            val shadowRadius = ScreenUtils.dpIntToPx(12)
            background =
                createRoundRectCorners(shadowColor = shadowColor,
                    cornerSize = ScreenUtils.dpIntToPx(12), shadowRadius = shadowRadius)
        }

        // 公会名字体加粗
        binding.statusText.paint.apply {
            // Fake bold draws the guild name heavier without needing a bold font.
            isFakeBoldText = true
        }

        // 小红点
        binding.subtitleText.background =
            createOval(backgroundColor = Color.parseColor("#FF4040"))

        // 列表
        binding.headerView.apply {
            // Colours of the pull-to-refresh spinner.
            setProgressBackgroundColorSchemeResource(R.color.white)
            setColorSchemeResources(R.color.colorPotato)
        }

        binding.listView.apply {
            // Item changes are not expected to resize the list itself.
            setHasFixedSize(true)
            adapter = detailAdapter
        }
    }

    /**
     * vm响应层的初始化和绑定
     */
    private fun initBindingUI() {
        // The detail observer is what renders the page; the guild observer feeds the unread badge.
        viewModel.unionDetailInfo.observe(this, UnionDetailInfoObserver(this))
        chatListViewModel.selectedGuild.observe(this, UnionGuildObserver(this))
    }

    /**
     * 重新加载列表
     */
    private fun reloadMemberList() {
        // A start key of "0" asks for the first page and replaces the list.
        requestMemberList("0")
    }

    /**
     * 弹窗信息
     */
    private fun showUnionMessage() {
        // Joins the default guild before the message dialog opens.
        chatListViewModel.autoJoinDefaultGuild()
        UnionMessageDialog.newInstance().show(supportFragmentManager, null)
    }

    /**
     * 标题栏触发回调
     */
    private fun initTitleBar() {
        binding.backgroundImage.setOnClickListener { finish() }
    }

    /**
     * 请求退出公会
     */
    private fun requestQuitUnion() {
        // Any emission from the leave request closes the page.
        viewModel.requestLeaveUnion().observe(this, Observer { finish() })
    }

    /**
     * Reloads everything: detail, first member page and guild chat list; it runs on start, after
     * joining, after a background upload and from initRequestStatic.
     */
    private fun initRequest() {
        val detail = viewModel.requestUnionDetail(unionId)
        detail.observe(this, DetailResponseObserver(this))
        // A second observer on the same response stops the refresh spinner whatever the result.
        detail.observe(this, Observer { binding.swipeRefreshLayout.finishRefresh() })
        reloadMemberList()
        chatListViewModel.observeGuildList(this)
    }

    /**
     * 背景裁剪完成后，不是网络图片就上传
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBackgroundCropFinish(event: UnionPhotoChooseDialog.EventBackgroundCropFinish) {
        // A network URI means the chosen image is already remote, so nothing is uploaded.
        if (!event.selectedPhoto.isNetUri()) {
            requestUnionBackgroundModify(event.selectedPhoto)
        }
    }

    override fun shareCallBack(success: Boolean) {
        // Only records the result; the toast waits for onResume.
        shareSuccess = success;
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are handled only by super; the camera result is forwarded to the
        // photo dialog over EventBus.
        if (requestCode == 20001) {
            val selectedPhoto = CameraHelper.handleCameraResult(requestCode, resultCode, data)
            EventBus.getDefault().post(UnionPhotoChooseDialog.ImageSelectedEvent(selectedPhoto))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves the id empty and the requests still run with it.
        unionId = intent.getStringExtra(EXTRA_UNION_ID) ?: ""
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops banner delivery while another screen is in front.
        unregisterBannerNotifyHandler()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 is forwarded, as an event with no payload; grantResults is not
        // inspected here.
        if (requestCode == 1001) {
            EventBus.getDefault().post(UnionPhotoChooseDialog.PermissionGrantedEvent())
        }
    }

    override fun onResume() {
        super.onResume()
        registerBannerNotifyHandler()

        // Reset before showing so a later resume does not repeat the toast.
        if (shareSuccess) {
            shareSuccess = false
            ToastUtils.showShort("分享成功")
        }
    }

    /**
     * 有未读消息时显示红点，开启消息卡片时显示数字，否则只显示小圆点
     */
    private fun updateUnionMsgRedPoint(selectedInfo: ChatInfo?) {
        val detailInfo = viewModel.unionDetailInfo.value
        // The badge needs a selected guild with unread messages, a visible secondaryGroup (set
        // only for members in displayUnionInfo) and loaded detail; otherwise it is hidden.
        if (selectedInfo != null && selectedInfo.unreadNum > 0 && binding.secondaryGroup.visibility == View.VISIBLE && detailInfo != null) {
            binding.subtitleText.isVisible = true
            (binding.subtitleText.layoutParams as FrameLayout.LayoutParams).apply {
                // With message cards on, the badge shows a count at 14dp, else an empty 8dp dot.
                if (detailInfo.guildMemberInfo.showCardMessage) {
                    // A count of 120 shows "99+", while 7 shows "7".
                    binding.subtitleText.text = if (selectedInfo.unreadNum > 99) "99+" else selectedInfo.unreadNum.toString()
                    width = ScreenUtils.dpIntToPx(14)
                    height = ScreenUtils.dpIntToPx(14)
                } else {
                    binding.subtitleText.text = ""
                    width = ScreenUtils.dpIntToPx(8)
                    height = ScreenUtils.dpIntToPx(8)
                }
            }
        } else {
            binding.subtitleText.isGone = true
        }
    }

    /**
     * 展示公会信息
     */
    private fun displayUnionInfo(info: UnionDetailInfo) {
        val guildInfo = info.guildInfo

        // 头部 渲染
        binding.statusText.text = guildInfo.guildName
        // Labels read guild id, member count and founding date.
        binding.timeText.text = "公会ID：${guildInfo.shortId}"
        binding.levelText.text = "公会人数：${guildInfo.guildMembers}"
        binding.countText.text = "成立日期：${guildInfo.createTime}"

        // 标签图片
        GlideUtils.commonLoadRectangleImage(guildInfo.avatarUrl, binding.avatarLeft)
        // Rank icon, cover and channel avatar load into fixed image slots alongside the guild
        // avatar.
        GlideUtils.commonLoadRectangleImage(guildInfo.rankIconUrl, binding.avatarRight)
        GlideUtils.commonLoadRectangleImage(guildInfo.coverUrl, binding.avatarTop)
        GlideUtils.commonLoadRectangleImage(guildInfo.guildChannel.avatarUrl, binding.avatarBottom)
        binding.priceText.text = guildInfo.guildChannel.channelName

        // The introduction and member count go into the adapter header, not the activity views.
        updateIntroduction(guildInfo)
        updateHandleStatus(info.guildMemberInfo)
        // Must be set before updateUnionMsgRedPoint below, which reads this visibility.
        binding.secondaryGroup.visibility = if (info.guildMemberInfo.isUnionMember) View.VISIBLE else View.GONE

        // Recomputes the badge against the current guild selection, since membership may have just
        // changed.
        updateUnionMsgRedPoint(chatListViewModel.selectedGuild.value)
    }



    /**
     * 稍微封装一下，更新按钮的展示
     */
    private fun updateHandleStatus(memberRelationshipInfo: UnionDetailInfo.MemberRelationshipInfo) {
        // Orange-to-pink gradient with 22dp corners, shared by every state that shows the action
        // button.
        val okBg = createGradientRect(
            gradientColors =
            intArrayOf(Color.parseColor("#F8992A"), Color.parseColor("#FF127A")),
            cornerSize = ScreenUtils.dpIntToPx(22)
        )
        when (memberRelationshipInfo.member) {
            // 0 shows "apply to join".
            0 -> {
                binding.primaryGroup.isVisible = true
                binding.titleText.background = okBg
                binding.titleText.text = "申请加入"
            }

            1 -> {
                // powerType 0 shows "apply to leave"; any other value shows "guild management".
                binding.primaryGroup.isVisible = true
                binding.titleText.background = okBg
                binding.titleText.text =
                    if (memberRelationshipInfo.powerType == 0) "申请退出" else "公会管理"
            }

            2 -> {
                // In state 2 the list gets a white-stroked 8dp frame and the action button group
                // is hidden.
                binding.swipeRefreshLayout.background =
                    createRoundRect(
                        strokeColor = ResourceUtils.getColor(R.color.white),
                        cornerSize = ScreenUtils.dpIntToPx(8)
                    )
                binding.primaryGroup.isGone = true
            }

            // States 3 and 4 both show "applying"; any other value leaves the button group as it
            // was.
            3, 4 -> {
                binding.primaryGroup.isVisible = true
                binding.titleText.background = okBg
                binding.titleText.text = "申请中"

            }
        }
    }

    /**
     * 更新列表头部的公会介绍
     */
    private fun updateIntroduction(guildInfo: UnionInfo) {
        // The header carries both the introduction and the member count, so an introduction edit
        // also refreshes the count shown.
        detailAdapter.setHeaderInfo(UnionDetailAdapter.HeaderInfo(guildInfo.introduction, guildInfo.guildMembers))
    }

    /**
     * 请求上传公会背景
     * @param selectedPhoto 当前选中的图片
     */
    private fun requestUnionBackgroundModify(selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto) {
        // The loading state is shown first; the upload's emission then reloads the whole page.
        showLoading()
        viewModel.uploadPhoto(selectedPhoto)
            .observe(this, Observer { initRequest() })
    }

    /**
     * 管理器哪个按钮点击的响应
     */
    private fun powerManagerClickHandle(data: UnionDetailInfo.UnionManagerPower) {
        // Expects the detail to be loaded; a null value throws here.
        val detailInfo = viewModel.unionDetailInfo.value!!
        if (data.isJumpWeb) {
            // Web-backed powers open a web dialog and return before the code dispatch; webUrl must
            // be non-null for them.
            SimpleWebDialogFragment.create(data.webUrl!!, null, 3, "dialog", 0.6f)
                .show(
                    supportFragmentManager, null
                )
            return
        }

        // Each code opens its own dialog; unknown codes do nothing.
        when (data.powerCode) {
            "10001" -> UnionSeniorDialog.newInstance("10001", ArrayList(detailInfo.allGuildPowers))
                .show(supportFragmentManager, null)
            "10003" -> UnionInformationDialog.newInstance(detailInfo.guildInfo)
                .show(supportFragmentManager, null)
            "10004" -> {
                // 编辑公会封面
                UnionPhotoChooseDialog.newInstance(
                    2,
                    detailInfo.guildInfo.coverUrl,
                    UnionPhotoChooseDialog.CurrentSelectedPhoto(detailInfo.guildInfo.coverUrl)
                ).show(supportFragmentManager, null)
            }

            "10005" -> {
                // 编辑公会介绍
                val introDialog = UnionIntroductionDialog(this, detailInfo.guildInfo.introduction)
                // Cancel only dismisses; confirm goes through IntroductionSaveAction, which holds
                // the dialog in a reference holder.
                introDialog.setCancelListener { introDialog.dismiss() }
                // The holder lets the save action reach the same dialog instance it was created
                // for.
                introDialog.setConfirmListener(IntroductionSaveAction(this, Ref.ObjectRef<UnionIntroductionDialog>().apply { element = introDialog }))
                // DialogUtils.showSafely is used instead of show for this plain dialog.
                DialogUtils.showSafely(this, introDialog)
            }
            "10006" -> UnionMemberDialog().show(supportFragmentManager, null)
            "10007" -> UnionAuditDialog.getInstance("10007")
                .show(supportFragmentManager, null)
        }
    }

    /**
     * banner回调
     */
    override fun handleBannerNotify(banner: Banner) {
        // Banners stack up in the banner view rather than replacing one another.
        binding.bannerView.appendBanner(banner)
    }


}
