/*
 * Shows one companion's skills: the user id and preferred skill id come from the launching intent,
 * the view model loads the detail, and each result fills the header and, the first time only,
 * builds one pager tab per skill. The last loaded detail is kept in `viewModel.skillDetailInfo`,
 * and the follow, chat and order actions read it, so they do nothing until a load has arrived.
 * Startup must run view setup, then listeners, then the request, because the first touch of
 * `binding` inflates the layout. Follow and unfollow results only repaint the follow button.
 */
package com.welvavan.potato.activity.veldator

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.util3.createRoundRect
import app.util3.isCharSequenceEmpty
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.home.veldator.AccompanySkillItem
import com.welvavan.http.model.home.veldator.ObbeniaOnlineInfo
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailInfo
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.R
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util2.StringUtils
import com.welvavan.potato.view.viewpager.PagerSelectedAdapter
import com.welvavan.potato.viewmodel.home.veldator.ObbeniaSkillDetailViewModel
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.SelectDialog
import accompany.veldator.SkillDetailActionX
import accompany.veldator.SkillDetailActionY
import accompany.veldator.SkillDetailBindingLazy
import accompany.veldator.SkillDetailRetryAction
import accompany.veldator.SkillShareAction
import accompany.veldator.SkillTabNavigatorAdapter
import app.text.setThrottledClickListener as setOnThrottledClickListener
import app.indicator.pager.PagerIndicatorBinder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 陪玩技能详情页面
 * */
class ObbeniaSkillDetailActivity : HlxContentFloatViewActivity() {

    // 页面视图层操作类
    // Lazily inflates the layout and sets it as the content view the first time it is
    // accessed. initView is that first access, after super.onCreate.
    internal val binding by lazy(SkillDetailBindingLazy(this))

    // ViewModel
    private val viewModel by viewModels<ObbeniaSkillDetailViewModel>()

    // 接口请求标识 - 陪玩老板id
    internal var userId: String = ""

    // 接口请求标识 - 选中的技能id
    private var enterSelectedSkillId: Int = 0

    // 是否初始化标签的适配器
    private var isInitTabAdapter = false

    companion object {

        // 请求参数 - 陪玩老板id
        const val EXTRA_USER_ID = "PARAM_USER_ID"

        // 请求参数 - 选中的技能id
        const val EXTRA_SELECTED_SKILL_ID = "PARAM_SELECTED_SKILL_ID"

        /**
         * A `selectedSkillId` that matches no skill id in the loaded list leaves the first tab
         * selected, because `initSkillTab` starts its index at 0.
         */
        fun start(context: Context, userId: String, selectedSkillId: Int = 0) {
            Intent(context, ObbeniaSkillDetailActivity::class.java).run {
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_SELECTED_SKILL_ID, selectedSkillId)
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `orEmpty` keeps `userId` non-null when the extra is absent, and the skill id falls back
        // to 0 the same way.
        userId = intent.getStringExtra(EXTRA_USER_ID).orEmpty()
        enterSelectedSkillId = intent.getIntExtra(EXTRA_SELECTED_SKILL_ID, 0)

        // Runs after both extras are read, because `initRequest` sends `userId` to the view model.
        init()
    }

    /**
     * 初始化并显示页面
     * */
    private fun init() {
        // `initView` is the first access to `binding`, so the layout is set before any listener is
        // attached or any result is rendered.
        initView()
        initListener()
        initRequest()
    }

    /**
     * 初始化视图层
     * */
    private fun initView() {
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)
        binding.tvTitle.paint.isFakeBoldText = true
    }

    /**
     * 初始化监听事件
     * */
    private fun initListener() {
        // All handlers are throttled. The action objects receive this activity, and `binding`,
        // `userId` and the action methods below are internal so that code outside this class can
        // reach them.
        binding.viewBackClick.setOnThrottledClickListener { finish() }
        binding.userIcon.setOnThrottledClickListener(SkillShareAction(this))
        binding.followUserText.setOnThrottledClickListener(SkillDetailRetryAction(this))
        binding.ivPrivateChat.setOnThrottledClickListener(SkillDetailActionX(this))
        binding.ivPlaceOnOrder.setOnThrottledClickListener(SkillDetailActionY(this))
    }

    /**
     * 关注/更新关注标识的操作
     * */
    internal fun doFollowObbenia() {
        // Before the first detail load the value is null and the whole call is skipped.
        viewModel.skillDetailInfo.value?.run {
            if (isFollowed()) {
                // 取消关注
                val dialog = SelectDialog(this@ObbeniaSkillDetailActivity)
                    .setSubtitleText("是否取消关注？").setConfirmText("取消").setCancelText("确定")
                // The unfollow request is attached to the cancel listener, that is, the button
                // given the cancel text just above. Dismissing the dialog any other way sends
                // nothing.
                dialog.setCancelListener { unFollowUser(userInfo.userId) }
                dialog.show()
            } else {
                // 关注
                followUser(userInfo.userId)
            }
        }
    }

    /**
     * 当前选中的tab对应的界面
     * */
    @Suppress("UNCHECKED_CAST")
    private fun getCurrentTabFragment(): ObbeniaSkillDetailTabFragment? {
        // Returns null until `initSkillTab` has set an adapter. The unchecked cast holds because
        // the only adapter ever assigned is the `PagerSelectedAdapter` built there.
        return binding.skillPager
            .adapter
            ?.let { (it as PagerSelectedAdapter<ObbeniaSkillDetailTabFragment>).getItem(binding.skillPager.currentItem) }
    }

    /**
     * 修改关注UI
     * */
    private fun updateFollowState(isFollow: Boolean) {
        // The follow state is shown only through this label and the rounded background below,
        // which is grey when followed and orange otherwise.
        binding.followUserText.text = if (isFollow) {
            ResourceUtils.getString(R.string.followed)
        } else {
            ResourceUtils.getString(R.string.follow_ta)
        }
        val followTextColor = if (isFollow) {
            Color.parseColor("#8390a8")
        } else {
            ResourceUtils.getColor(R.color.orange)
        }
        // The 12 dp corner radius is converted to pixels for the current screen before the
        // drawable is built.
        binding.followUserText.background = createRoundRect(color = followTextColor, radius = ScreenUtils.dpIntToPx(12))
    }

    /**
     * 跳转到聊天
     * */
    internal fun toChatPage() {
        // Nothing opens until details have loaded, since the name and avatar come from the stored
        // detail.
        viewModel.skillDetailInfo.value?.run {
            PrivateChatActivity.start(this@ObbeniaSkillDetailActivity, userInfo.userId, userInfo.nickname, userInfo.avatarUrl)
        }
    }

    /**
     * 跳转到立即下单
     * */
    internal fun toPlaceOnOrder() {
        viewModel.skillDetailInfo.value?.run {
            // The skill id comes from the tab now on screen, not from the id passed at launch.
            // With no tab built yet, the method returns without navigating.
            val currentItem = getCurrentTabFragment() ?: return
            AccompanyPlaceOnOrderActivity.start(this@ObbeniaSkillDetailActivity, userInfo.userId, currentItem.getSkillId())
        }
    }

    /**
     * 关注用户
     * @param targetId 陪玩老板id
     * */
    private fun followUser(targetId: String) {
        // Each call observes a new LiveData, and any emitted value marks the button as followed
        // without being inspected. The stored detail is not changed here.
        viewModel.follow(targetId)
            .observe(this, Observer { updateFollowState(true) })
    }

    /**
     * 取消关注用户
     * @param targetId 陪玩老板id
     * */
    private fun unFollowUser(targetId: String) {
        // Mirrors `followUser`: any emission repaints the button as not followed.
        viewModel.unFollow(targetId)
            .observe(this, Observer { updateFollowState(false) })
    }

    /**
     * 初始化数据
     * */
    private fun initRequest() {
        // Every emission from this LiveData goes through `handleSkillDetail`, so later emissions
        // refresh the header again.
        viewModel.loadSkillDetail(userId)
            .observe(this, Observer { handleSkillDetail(it) })
    }

    /**
     * 接口请求处理
     * @param skillDetailInfo 技能详情
     * */
    private fun handleSkillDetail(skillDetailInfo: ObbeniaSkillDetailInfo) {
        // Stored first so the click actions can act on this detail as soon as its views are shown.
        viewModel.skillDetailInfo.value = skillDetailInfo
        // 填充值
        displayBindingUI(skillDetailInfo)
        // 初始化陪玩技能标签
        initSkillTab(skillDetailInfo.tab, skillDetailInfo.userInfo, skillDetailInfo.currentLocation)
    }

    /**
     * 填充值到视图层
     * @param skillDetailInfo 技能详情信息
     * */
    private fun displayBindingUI(skillDetailInfo: ObbeniaSkillDetailInfo) {
        val buyerInfo = skillDetailInfo.userInfo
        GlideUtils.commonLoadRectangleImage(buyerInfo.avatarUrl, binding.userIcon)
        // The nickname goes through `StringUtils.truncate` with a limit of 12 before display.
        binding.userNameText.text = StringUtils.truncate(buyerInfo.nickname, 12)
        binding.ivUserGender.setImageResource(if (buyerInfo.isMale) { R.drawable.ic_circle_male } else { R.drawable.ic_circle_female })
        val isFollow = skillDetailInfo.isFollowed()
        updateFollowState(isFollow)
        val isOnline = ObbeniaOnlineInfo.isShowOnline(skillDetailInfo.online)
        binding.obbeniaOnlineText.setTextColor(ResourceUtils.getColor(if (isOnline) { R.color.light_green } else { R.color.gray }))
        val onlineText = ObbeniaOnlineInfo.getShowOnlineStatusText(skillDetailInfo.online)
        binding.obbeniaOnlineText.text = onlineText
        // The online label is hidden entirely when the status text is empty, rather than shown
        // blank.
        binding.obbeniaOnlineText.visibility = if (onlineText.isCharSequenceEmpty()) { View.GONE } else { View.VISIBLE }
        // Shows the received-order count inside the fixed Chinese wording, for example 15 becomes
        // "已接15单".
        binding.receivedOrderCountText.text = "已接${skillDetailInfo.godDetail.orderReceivingCount}单"
        binding.skillIntroduceText.text = skillDetailInfo.godDetail.introduce
    }

    /**
     * 初始化陪玩技能标签
     * */
    private fun initSkillTab(list: List<AccompanySkillItem>, userInfo: SimpleUserInfo, inRoomInfo: SimpleRoomInfo?) {
        // 不能重复初始化
        if (isInitTabAdapter) return

        // 初始化页面对应的Fragment集合
        val tabFragmentList = mutableListOf<ObbeniaSkillDetailTabFragment>()

        // 指定显示哪个界面
        var selectedIndex = 0

        // Fragments are created in list order, so page index equals list index. For ids [3, 7, 9]
        // and an entry id of 7, `selectedIndex` becomes 1. If an id repeats, the last match wins.
        list.forEachIndexed { index, item ->
            if (item.id == enterSelectedSkillId)
                selectedIndex = index
            // Every tab gets the same user id and room info and differs only by skill id.
            tabFragmentList.add(ObbeniaSkillDetailTabFragment.newInstance(userInfo.userId, item.id, inRoomInfo))
        }

        // 初始化视图层信息
        // 适配器
        val skillTabPagerAdapter = object : PagerSelectedAdapter<ObbeniaSkillDetailTabFragment>(supportFragmentManager) {
            // The adapter reads the captured list, which is never changed after this method
            // finishes.
            override fun getItem(position: Int): ObbeniaSkillDetailTabFragment = tabFragmentList[position]

            override fun getCount(): Int = tabFragmentList.size
        }
        binding.skillPager.adapter = skillTabPagerAdapter

        // 指示器
        // Tapping a title switches the page. Swipes are synced back to the titles by the binder below.
        val skillNavigatorAdapter = SkillTabNavigatorAdapter(this, tabFragmentList, list)
        // The navigator builds its titles from the same fragments and skill items, so titles and
        // pages line up by index.
        binding.tabsIndicator.setNavigator(CommonNavigator(this).apply { adapter = skillNavigatorAdapter })
        // Binding keeps the indicator in step with swipes and programmatic page changes, such as
        // the jump just below.
        PagerIndicatorBinder.bindPager(binding.tabsIndicator, binding.skillPager)

        // 定位到进入时选中的技能
        binding.skillPager.setCurrentItem(selectedIndex, false)

        // Set only after the pager and indicator exist, so later detail emissions refresh the
        // header but keep the tabs built from the first response.
        isInitTabAdapter = true
    }

    /**
     * 是否显示房间状态悬浮窗
     * */
    override val enableRoomStateFloatView: Boolean
        get() = false
}
