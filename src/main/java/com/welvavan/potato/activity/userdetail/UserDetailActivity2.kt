/*
 * Shows one user's profile page. init reads a user id from the launching intent, decides whether
 * the viewer is that user, wires every view and listener once, and after a short delay asks
 * UserDetailViewModel for the profile. The result is handed to one update method per section. The
 * page is a single NestedScrollView holding stacked sections, with a tab strip that fades in while
 * scrolling and is synced both ways: tapping a tab scrolls to its section, and scrolling selects
 * the tab whose section sits under the header. Follow state lives in isFollow and changes only
 * through updateFollowView.
 */
package com.welvavan.potato.activity.userdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.account.ApiClient
import com.base.common.delay.DelayHelper
import com.base.common.util.AgeUtils
import com.base.common.util.EmojiUtils
import com.base.common.util.clickNoRepeat
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo
import com.welvavan.http.model.detail.GuildInfo
import com.welvavan.http.model.detail.HonorInfo
import com.welvavan.http.model.detail.UserDetailInfo
import com.welvavan.http.model.userdetail.MyGiftBean
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.activity.FragmentContainerActivity
import com.appkit.net.config.UrlConfig
import app.config2.AppConfig
import e.k.d.l.StatusBarUtils
import com.welvavan.potato.utils.StringUtils
import app.util.ToastUtil
import com.welvavan.potato.utils.image.AvatarFrameLoader
import app.circle.topic.action.DynamicCircleTopicAdapter
import app.circle.topic.action.GiftWallAdapter
import com.welvavan.potato.view.adapter.userdetail.HonorWallAdapter
import app.myself.adapter.PictureWallAdapter
import com.welvavan.potato.view.adapter.userdetail.TabItem
import com.welvavan.potato.view.adapter.userdetail.UserDetailTabAdapter
import com.welvavan.potato.view.decoration.GiftItemDecoration
import com.welvavan.potato.view.decoration.HonorItemDecoration
import app.viewmodel.UserDetailViewModel
import app.image.load
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.SelectDialog

/**
 * Must be started with a String extra under USER_ID; without it the screen shows a toast and
 * closes before any view is wired.
 */
class UserDetailActivity2 : HlxBaseActivity() {

    private var mUserId: String = ""
    private var mNickName: String = ""
    private var mAvatar: String = ""
    /**
     * Set once in init by comparing mUserId with the logged-in account id. It switches the operate
     * icon between edit and report, hides the bottom bar, changes hint texts and shows the gift
     * detail link.
     */
    private var isMyself: Boolean = false
    /**
     * Mirrors what the follow button currently shows; doFollow reads it to choose between the
     * confirm-unfollow dialog and a direct follow.
     */
    private var isFollow: Boolean = false
    /**
     * Starts as an empty default and is replaced by each successful load in updateUserInfo.
     */
    private var mUserDetailInfo: UserDetailInfo = UserDetailInfo()
    /**
     * The indices 0 to 4 are the positions the mTabAdapter callback switches on and the values
     * updateTabStatus passes to selectTab, so reordering tabs means changing all three together.
     */
    private val tabs: List<TabItem> = listOf(
        TabItem("\u4e2a\u4eba\u8d44\u6599", 0), TabItem("\u516c\u4f1a", 1), TabItem("\u8363\u8a89", 2),
        TabItem("\u793c\u7269\u5899", 3), TabItem("\u52a8\u6001", 4)
    )
    /**
     * Each tab past the first scrolls until the bottom of the preceding section lies just inside
     * dp132 from the top of the scroll view. That is the threshold updateTabStatus uses, so the
     * tapped tab ends up selected once scrolling settles.
     */
    private val mTabAdapter: UserDetailTabAdapter = UserDetailTabAdapter(tabs) { pos ->
        when (pos) {
            0 -> {
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
            }
            1 -> {
                val targetY = findViewById<ConstraintLayout>(R.id.cl_detail_user_info).bottom + 1
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, targetY - dp132)
            }
            2 -> {
                // Worked example: with cl_detail_guild.bottom = 1500 px and dp132 = 396 px, the
                // target is 1501 - 396 = 1105. updateTabStatus then sees 1500 - 1105 = 395 < 396
                // and selects tab 2; the +1 makes the strict comparison pass.
                val targetY = findViewById<ConstraintLayout>(R.id.cl_detail_guild).bottom + 1
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, targetY - dp132)
            }
            3 -> {
                val targetY = findViewById<ConstraintLayout>(R.id.cl_detail_honor).bottom + 1
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, targetY - dp132)
            }
            4 -> {
                val targetY = findViewById<ConstraintLayout>(R.id.cl_detail_gift).bottom + 1
                findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, targetY - dp132)
            }
        }
    }
    private val mPictureWallAdapter: PictureWallAdapter = PictureWallAdapter()
    private val mHonorAdapter: HonorWallAdapter = HonorWallAdapter { }
    private val mGiftWallAdapter: GiftWallAdapter = GiftWallAdapter()
    private val mDynamicCircleAdapter: DynamicCircleTopicAdapter = DynamicCircleTopicAdapter(false)
    /**
     * Created lazily by the activity-ktx delegate and scoped to this activity, so it outlives
     * configuration changes.
     */
    private val userDetailViewModel: UserDetailViewModel by viewModels()


    /**
     * Converted to pixels once, at construction. dp180 is the scroll distance over which the tab
     * strip reaches full opacity; dp132 is the offset used both to choose scroll targets and to
     * decide which section has been scrolled past.
     */
    private val dp196: Int = StatusBarUtils.dp2px(196)
    private val dp180: Int = StatusBarUtils.dp2px(180)
    private val dp132: Int = StatusBarUtils.dp2px(132)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before init, because every later findViewById relies on it.
        setContentView(com.welvavan.potato.R.layout.activity_user_detail_2)
        init()
    }

    /**
     * Unfollowing asks for confirmation first and runs only on the positive button; following
     * needs no prompt. The listener's second parameter shadows the outer dialog variable.
     */
    private fun doFollow() {
        if(isFollow) {
            val dialog = SelectDialog(this)
                .setMessage("\u662f\u5426\u53d6\u6d88\u5173\u6ce8\uff1f")
                .setNegativeText("\u53d6\u6d88")
                .setPositiveText("\u786e\u5b9a")
            dialog.setOnConfirmListener { _, dialog ->
                unFollowUser()
                dialog.dismiss()
            }
            dialog.show()
        } else {
            followUser()
        }
    }

    /**
     * On one's own profile this opens the settings dialog, whose update callback reloads the whole
     * page through initData. On another profile it opens the H5 report page with the viewer's id,
     * operateType=2 and this profile's id as the target.
     */
    private fun doOperate() {
        if (isMyself) {
            val dialog = PersonalSettingDialog.newInstance()
            dialog.setOnUpdateListener {
                initData()
            }
            dialog.show(supportFragmentManager, "EditUserInfoDialog")
        } else {
            // The query parameters are built by string templates, so the values are inserted
            // as-is.
            val url = "${UrlConfig.getH5BaseUrl()}user/report.html?userId=${ApiClient.getInstance().account?.userId}&operateType=2&targetId=${mUserId}"
            SimpleWebActivity.start(this, url)
        }
    }

    /**
     * The button flips to followed only when the returned LiveData emits, and the emitted value is
     * not inspected. Each call adds another observer tied to this activity's lifecycle.
     */
    private fun followUser() {
        userDetailViewModel.follow(mUserId).observe(this) {
            updateFollowView(true)
        }
    }

    /**
     * Called from initData when the loaded user's status is 2; hiding the operate button removes
     * edit and report for that account.
     */
    private fun showAccountLogoffUI() {
        findViewById<LinearLayout>(R.id.ll_account_logoff_hint).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_operate).visibility = View.GONE
    }

    private fun toAttentionPage() {
        // Passes mUserId, so the list shows this profile's follows rather than the viewer's.
        FragmentContainerActivity.start(this, FragmentContainerActivity.TYPE_FOLLOW, mUserId)
    }

    private fun toFanPage() {
        FragmentContainerActivity.start(this, FragmentContainerActivity.TYPE_FAN, mUserId)
    }

    private fun unFollowUser() {
        userDetailViewModel.unfollow(mUserId).observe(this) {
            updateFollowView(false)
        }
    }

    /**
     * size is in dp; both width and height of the avatar's ConstraintLayout params get the
     * converted pixel value, so the avatar stays square.
     */
    private fun changeAvatarSize(size: Int) {
        val iv_avatar: ShapeableImageView = findViewById(R.id.iv_avatar)
        val layoutParams: ConstraintLayout.LayoutParams =
            iv_avatar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = StatusBarUtils.dp2px(size)
        layoutParams.height = StatusBarUtils.dp2px(size)
    }


    /**
     * Attaches adapters, decorations and click handlers without any data. The update methods fill
     * the sections later, so this must run before the first load, which init guarantees.
     */
    private fun initView() {
        findViewById<ImageView>(R.id.iv_operate).setImageResource(if (isMyself) com.welvavan.potato.R.drawable.ic_edit_with_bg else com.welvavan.potato.R.drawable.ic_report)

        //置底Layout
        findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = if (isMyself) View.GONE else View.VISIBLE

        //tab标签
        findViewById<RecyclerView>(R.id.rv_tab).adapter = mTabAdapter

        //图片墙
        findViewById<ViewPager2>(R.id.vp).adapter = mPictureWallAdapter
        // Keeps the "n/total" indicator in step with swipes, reading the total from the adapter at
        // callback time.
        findViewById<ViewPager2>(R.id.vp).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePhotoAlbumIndicator(position, mPictureWallAdapter.itemCount)
            }
        })

        //荣誉墙
        findViewById<RecyclerView>(R.id.rv_honor).adapter = mHonorAdapter
        findViewById<RecyclerView>(R.id.rv_honor).addItemDecoration(HonorItemDecoration())

        //礼物墙
        findViewById<RecyclerView>(R.id.rv_gift).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_gift).adapter = mGiftWallAdapter
        findViewById<RecyclerView>(R.id.rv_gift).addItemDecoration(GiftItemDecoration())

        //动态广场
        mDynamicCircleAdapter.setOnApplaudClickListener { postId, isApplaud ->
            requestCircleTopicApplaud(postId, isApplaud)
        }
        findViewById<RecyclerView>(R.id.rv_dalvozo).adapter = mDynamicCircleAdapter

        //返回
        findViewById<ImageView>(R.id.iv_back).clickNoRepeat {
            finish()
        }

        //编辑资料或举报
        findViewById<ImageView>(R.id.iv_operate).clickNoRepeat {
            doOperate()
        }

        //一键复制
        findViewById<TextView>(R.id.tv_copy).clickNoRepeat {
            // Copies the whole text of tv_account_id, which updateUserInfo sets with the "ID:"
            // prefix, so the prefix is copied too.
            var mClipboard: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var mClipData: ClipData = ClipData.newPlainText("text", findViewById<TextView>(R.id.tv_account_id).text)
            mClipboard.setPrimaryClip(mClipData)
            ToastUtil.show("复制成功")
        }

        //关注人数
        findViewById<TextView>(R.id.tv_attention_num).clickNoRepeat {
            //关注页面
            toAttentionPage()
        }

        //关注
        findViewById<TextView>(R.id.tv_attention).clickNoRepeat {
            //关注页面
            toAttentionPage()
        }

        //粉丝人数
        findViewById<TextView>(R.id.tv_fans_num).clickNoRepeat {
            //粉丝页面
            toFanPage()
        }

        //粉丝
        findViewById<TextView>(R.id.tv_fans).clickNoRepeat {
            //粉丝页面
            toFanPage()
        }

        //当前频道
        findViewById<ConstraintLayout>(R.id.cl_in_room).clickNoRepeat {
        }

        //所属公会
        findViewById<ConstraintLayout>(R.id.cl_detail_guild).clickNoRepeat {
        }

        //礼物明细
        findViewById<TextView>(R.id.tv_gift_detail).clickNoRepeat {
        }

        //关注他/已关注
        findViewById<TextView>(R.id.user_detail_follow).clickNoRepeat {
            // doFollow reads isFollow, so it picks the action from whatever state updateFollowView
            // last set.
            doFollow()
        }

        //私聊
        findViewById<TextView>(R.id.user_detail_chat).clickNoRepeat {
        }

        //折叠监听
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            updateTabStatus(scrollY)
        }
    }

    /**
     * Runs on every scroll change, and also from updateDynamicCircleInfo after data arrives.
     */
    private fun updateTabStatus(scrollY: Int) {
        // Opacity grows linearly with scroll: with dp180 = 540 px, scrollY = 270 gives 0.5. From
        // scrollY = dp180 on, alpha is 1 or more.
        val alpha = scrollY / dp180.toFloat()
        findViewById<View>(R.id.tab_bg).alpha = alpha
        findViewById<RecyclerView>(R.id.rv_tab).alpha = alpha
        // The tab list becomes GONE while nearly transparent, so invisible tabs cannot take taps.
        findViewById<RecyclerView>(R.id.rv_tab).visibility =
            if (alpha >= 0.01f) View.VISIBLE else View.GONE

        // Icons keep their own backgrounds while the header is still see-through and switch to
        // plain black once it is fully opaque.
        if (alpha < 1f) {
            findViewById<ImageView>(R.id.iv_back).setImageResource(com.welvavan.potato.R.drawable.ic_back_with_bg)
            findViewById<ImageView>(R.id.iv_operate).setImageResource(if (isMyself) com.welvavan.potato.R.drawable.ic_edit_with_bg else com.welvavan.potato.R.drawable.ic_report)
        } else {
            findViewById<ImageView>(R.id.iv_back).setImageResource(com.welvavan.potato.R.drawable.ic_back_black)
            findViewById<ImageView>(R.id.iv_operate).setImageResource(if (isMyself) com.welvavan.potato.R.drawable.ic_edit_black else com.welvavan.potato.R.drawable.ic_report_black)
        }

        // Sections are checked from the bottom up, so the deepest section whose bottom is within
        // dp132 of the scroll top wins. If none qualifies, tab 0 is selected.
        if (findViewById<ConstraintLayout>(R.id.cl_detail_gift).bottom - scrollY < dp132) {
            //礼物墙已经到底部
            mTabAdapter.selectTab(4)
        } else if (findViewById<ConstraintLayout>(R.id.cl_detail_honor).bottom - scrollY < dp132) {
            //荣誉墙已经到底部
            mTabAdapter.selectTab(3)
        } else if (findViewById<ConstraintLayout>(R.id.cl_detail_guild).bottom - scrollY < dp132) {
            //公会已经到底部
            mTabAdapter.selectTab(2)
        } else if (findViewById<ConstraintLayout>(R.id.cl_detail_user_info).bottom - scrollY < dp132) {
            //个人资料已经到底部
            mTabAdapter.selectTab(1)
        } else {
            //个人资料未到底部
            mTabAdapter.selectTab(0)
        }
    }

    /**
     * On a missing extra, the return stops init, so initView and initData never run.
     */
    private fun init() {
        val userId = intent.getStringExtra(USER_ID)
        if (userId == null) {
            ToastUtil.show("userId\u4e0d\u80fd\u4e3anull")
            finish()
            return
        }
        mUserId = userId
        // If no account is logged in, the right side is null and never equals the non-null
        // mUserId, so isMyself stays false.
        isMyself = mUserId == ApiClient.getInstance().account?.userId
        initView()
        // Loading starts 200 ms after the views are wired; DelayHelper is bound to this activity.
        DelayHelper.with(this).postDelayed(200L) {
            initData()
        }
    }

    /**
     * Also called again after the settings dialog reports an update, and each call registers a new
     * observer.
     */
    private fun initData() {
        showLoadingDialog()
        userDetailViewModel.getUserDetail(mUserId).observe(this) {
            // The loading dialog closes on the first emission, before any section is updated.
            dismissLoadingDialog()
            updateUserInfo(it)
            updateGiftInfo(it.myGiftList)
            updateGuildInfo(it)
            updateHonorInfo(it)
            updateDynamicCircleInfo(it.dalvozoTopicList)
            // A status of 2 overlays the log-off hint on top of the already filled sections.
            if (it.user.status == 2) {
                showAccountLogoffUI()
            }
        }
    }

    /**
     * Toggles the current state: a post not yet applauded sends 1, an applauded one sends 0. The
     * adapter then updates that post with whatever result the ViewModel emits.
     */
    private fun requestCircleTopicApplaud(postId: Long, isApplaud: Boolean) {
        userDetailViewModel.applaud(
            postId,
            if (!isApplaud) 1 else 0
        ).observe(this) { result ->
            mDynamicCircleAdapter.updateItemApplaud(postId, result)
        }
    }

    /**
     * Stores the new profile and fills the header, badges, signature and current-room row, then
     * sets the follow button from the server's following flag.
     */
    private fun updateUserInfo(info: UserDetailInfo) {

        mNickName = info.user.nickname
        mAvatar = info.user.avatarUrl

        mUserDetailInfo = info

        //图片墙
        mPictureWallAdapter.setData(mUserDetailInfo.photoAlbum)
        // Uses the pager's current position, so a reload keeps the indicator on the page being
        // viewed; an empty album shows "0/0".
        updatePhotoAlbumIndicator(findViewById<ViewPager2>(R.id.vp).currentItem, info.photoAlbum.size)

        //头像
        findViewById<ShapeableImageView>(R.id.iv_avatar).let {
            Glide.with(it.context).load(mUserDetailInfo.user.avatarUrl)
                .placeholder(com.welvavan.potato.R.drawable.ic_login_logo)
                .into(findViewById<ShapeableImageView>(R.id.iv_avatar))
        }

        //头像框
        if (mUserDetailInfo.user.userAvatarFrame != null) {
            // The avatar is drawn at 72 dp when a frame is shown and at 80 dp when there is none.
            changeAvatarSize(72)
            AvatarFrameLoader.load(
                findViewById<SimpleDraweeView>(R.id.iv_avatar_frame),
                mUserDetailInfo.user.userAvatarFrame!!.iconWebp
            )
            findViewById<SimpleDraweeView>(R.id.iv_avatar_frame).visibility = View.VISIBLE
        } else {
            changeAvatarSize(80)
            findViewById<SimpleDraweeView>(R.id.iv_avatar_frame).visibility = View.GONE
        }

        //用户名
        findViewById<TextView>(R.id.tv_user_name).text = mUserDetailInfo.user.nickname

        //性别
        findViewById<ImageView>(R.id.iv_sex).setBackgroundResource(if (mUserDetailInfo.user.gender == 2) com.welvavan.potato.R.drawable.gender_female_bg else com.welvavan.potato.R.drawable.gender_male_bg)
        // Gender 2 selects the female assets; every other value, including unset ones, falls
        // through to the male assets.
        findViewById<ImageView>(R.id.iv_sex).setImageResource(if (mUserDetailInfo.user.gender == 2) com.welvavan.potato.R.drawable.gender_female_icon else com.welvavan.potato.R.drawable.gender_male_icon)

        //唯一ID
        findViewById<TextView>(R.id.tv_account_id).text = "ID:${mUserDetailInfo.user.accountId}"

        //关注人数
        findViewById<TextView>(R.id.tv_attention_num).text =
            "${mUserDetailInfo.user.userBaseInfo.following}"
        //粉丝人数
        findViewById<TextView>(R.id.tv_fans_num).text =
            "${mUserDetailInfo.user.userBaseInfo.followers}"

        //年龄
        findViewById<TextView>(R.id.tv_age).text =
            "${AgeUtils.getAge(mUserDetailInfo.user.birthday)}\u5c81"
        //星座
        findViewById<TextView>(R.id.tv_constellation).text =
            "${mUserDetailInfo.user.constellation}"

        //财富徽章
        findViewById<ImageView>(R.id.iv_rich_medal).let {
            // The badge is hidden when the level info is missing or its icon string is empty, and
            // the charm badge follows the same rule.
            val levelInfo = mUserDetailInfo.levelInfo
            if (levelInfo != null && StringUtils.isNotEmpty(levelInfo.icon)) {
                GlideUtils.commonLoadRectangleImage(levelInfo.icon, it)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        //魅力值徽章
        findViewById<ImageView>(R.id.iv_charm_medal).let {
            val charmLevelInfo = mUserDetailInfo.charmLevelInfo
            if (charmLevelInfo != null && StringUtils.isNotEmpty(charmLevelInfo.icon)) {
                GlideUtils.commonLoadRectangleImage(charmLevelInfo.icon, it)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        //充值徽章
        findViewById<ImageView>(R.id.iv_recharge_medal).let {
            // Only the first medal in the list is shown.
            if (mUserDetailInfo.user.userMedals.isNotEmpty()) {
                val medal = mUserDetailInfo.user.userMedals[0]
                load(it, medal.icon)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        //在线等级
        findViewById<ImageView>(R.id.iv_online_medal).let {
            // The online level selects a bundled emoji by key, e.g. level 5 gives "[dj5]". If
            // EmojiUtils has no resource for that key, the badge is hidden.
            val emojiId =
                "[dj" + mUserDetailInfo.onlineLevel + "]"
            EmojiUtils.getEmojiResId(emojiId)?.let { resId ->
                Glide.with(findViewById<ImageView>(R.id.iv_online_medal))
                    .load(resId)
                    .into(findViewById<ImageView>(R.id.iv_online_medal))
                findViewById<ImageView>(R.id.iv_online_medal).visibility = View.VISIBLE
            } ?: run {
                findViewById<ImageView>(R.id.iv_online_medal).visibility = View.GONE
            }
        }

        //个人描述
        findViewById<TextView>(R.id.tv_signature).text = if (mUserDetailInfo.user.signature.isNotEmpty()) {
            "${mUserDetailInfo.user.signature}"
        } else if (isMyself) {
            // An empty signature falls back to a default prompt, with different text for one's own
            // profile and for someone else's.
            AppConfig.getContext().getText(com.welvavan.potato.R.string.signature_tips_default)
        } else {
            AppConfig.getContext().getText(com.welvavan.potato.R.string.user_signature_tips_default)
        }

        //当前频道
        if (mUserDetailInfo.currentLocation == null) {
            // Without a current location, the room row and its separator line are both hidden.
            findViewById<View>(R.id.line).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_in_room).visibility = View.GONE
        } else {
            findViewById<View>(R.id.line).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_in_room).visibility = View.VISIBLE
            GlideUtils.shopImageOfGlide(
                findViewById<ShapeableImageView>(R.id.iv_room_cover).context,
                mUserDetailInfo.currentLocation!!.avatarUrl,
                findViewById<ShapeableImageView>(R.id.iv_room_cover)
            )
            findViewById<TextView>(R.id.tv_room_name).text =
                mUserDetailInfo.currentLocation!!.channelName
            findViewById<TextView>(R.id.tv_myself_guild_hint).text =
                if (isMyself) "\u524d\u5f80\u6240\u5728\u7684\u623f\u95f4" else "\u524d\u5f80Ta\u6240\u5728\u7684\u623f\u95f4"
        }
        // Only a following value of 1 counts as followed; any other value shows the follow button.
        updateFollowView(mUserDetailInfo.following == 1)

    }

    /**
     * The only place that writes isFollow, so the label, the background and doFollow's choice
     * always agree.
     */
    private fun updateFollowView(follow: Boolean) {
        isFollow = follow

        findViewById<TextView>(R.id.user_detail_follow).text = if (follow) {
            getText(com.welvavan.potato.R.string.followed)
        } else {
            getText(com.welvavan.potato.R.string.follow_ta)
        }

        findViewById<TextView>(R.id.user_detail_follow).setBackgroundResource(
            if (follow) {
                com.welvavan.potato.R.drawable.shape_user_detail_followed_bg
            } else {
                com.welvavan.potato.R.drawable.shape_radius_follow_btn
            }
        )
    }

    private fun updateHonorInfo(data: UserDetailInfo) {
        val hornorList: List<HonorInfo> = data.honor
        // An empty list shows the placeholder instead of the grid, and the adapter is left
        // untouched.
        if (hornorList.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_honor).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_no_honor).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_honor).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_honor).visibility = View.GONE
            mHonorAdapter.setData(hornorList)
        }
    }

    /**
     * The position is 0-based, so position 0 of 3 shows "1/3". A total of 0 shows "0/0" and
     * reveals the no-photo hint.
     */
    private fun updatePhotoAlbumIndicator(position: Int, total: Int) {
        findViewById<TextView>(R.id.tv_picture_wall_hint).text =
            "${if (total > 0) position + 1 else 0}/$total"
        findViewById<TextView>(R.id.tv_no_photo_hint).visibility =
            if (total != 0) View.GONE else View.VISIBLE
    }

    /**
     * Empty lists swap in a placeholder, following the same pattern as the honor and gift walls.
     */
    private fun updateDynamicCircleInfo(list: List<DynamicCircleListInfo>) {
        if (list.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_dalvozo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_no_dalvozo).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_dalvozo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_dalvozo).visibility = View.GONE
            mDynamicCircleAdapter.setData(list)
        }
        // 等待列表布局完成后刷新tab状态
        DelayHelper.with(this).postDelayed(600L) {
            updateTabStatus(findViewById<NestedScrollView>(R.id.scrollView).scrollY)
        }
    }

    /**
     * With no guild the section shows a default logo, clears the link text and shows a not-joined
     * message worded for self or others. With a guild it loads the logo and rank icon and fills
     * the name and "ID:"-prefixed short id. The two Groups switch which set of views is visible.
     */
    private fun updateGuildInfo(data: UserDetailInfo) {
        val guildInfo: GuildInfo? = data.guildInfo
        if (guildInfo == null) {
            findViewById<ShapeableImageView>(R.id.iv_guild_logo).setImageResource(com.welvavan.potato.R.drawable.ic_no_join_guild)
            findViewById<TextView>(R.id.tv_jump_guild_hint).text = ""
            findViewById<TextView>(R.id.tv_no_join_guild_hint).text =
                "${if (isMyself) "\u4f60" else "Ta"}\u8fd8\u672a\u7b7e\u7ea6\u52a0\u5165\u4efb\u4f55\u516c\u4f1a"
            findViewById<Group>(R.id.group_for_no_join).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_for_join).visibility = View.GONE
        } else {
            Glide.with(findViewById<ShapeableImageView>(R.id.iv_guild_logo).context)
                .load(guildInfo.avatarUrl)
                .into(findViewById<ShapeableImageView>(R.id.iv_guild_logo))
            findViewById<TextView>(R.id.tv_jump_guild_hint).text = "\u67e5\u770b\u516c\u4f1a"
            findViewById<TextView>(R.id.tv_guild_name).text =
                guildInfo.guildName
            findViewById<TextView>(R.id.tv_guild_id).text =
                "ID:${guildInfo.shortId}"
            Glide.with(findViewById<ImageView>(R.id.iv_guild_medal).context)
                .load(guildInfo.rankIconUrl)
                .into(findViewById<ImageView>(R.id.iv_guild_medal))
            findViewById<Group>(R.id.group_for_no_join).visibility = View.GONE
            findViewById<Group>(R.id.group_for_join).visibility = View.VISIBLE
        }
    }

    private fun updateGiftInfo(giftList: List<MyGiftBean>) {
        // The gift detail link appears only on one's own profile, even when the list is empty.
        findViewById<TextView>(R.id.tv_gift_detail).visibility = if(isMyself) View.VISIBLE else View.GONE
        if (giftList.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_gift).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_no_gift).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rv_gift).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_no_gift).visibility = View.GONE
            mGiftWallAdapter.setData(giftList)
        }
    }

    companion object {
        /**
         * Intent extra key for the profile's user id; init reads it with getStringExtra, so
         * callers must put a String.
         */
        const val USER_ID = "user_id"
    }
}
