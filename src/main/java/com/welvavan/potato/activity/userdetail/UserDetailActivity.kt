/*
 * Shows a user's profile screen for the user id passed in the intent extra named by USER_ID.
 * onCreate runs init only when canInit allows it; init reads the id, builds the views and
 * listeners, and then asks UserDetailViewModel for the detail, whose response goes to handler
 * objects given this activity. The public methods are what those handler, listener and action
 * objects get access to when they are given the activity. State is shared through targetUserId,
 * isMyself, isFollowed and targetUser; targetUser stays null until updateUserInfo runs, so the
 * methods that read it do nothing before then.
 */
package com.welvavan.potato.activity.userdetail

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.text.setThrottledClickListener
import app.media.copyToClipboard
import app.indicator.pager.PagerIndicatorBinder
import com.norrotix.fw.activity.user.setting.PersonalSettingDialog
import com.google.android.material.appbar.AppBarLayout
import com.welvavan.http.model.detail.Tag
import com.welvavan.http.model.detail.UserDetailInfo
import com.welvavan.http.response.UserDetailResponse
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.R
import com.welvavan.potato.activity.FragmentContainerActivity
import com.welvavan.potato.activity.viewimage.ViewImageActivity
import com.welvavan.potato.fragment.userdetail.DalvozoFragment
import com.welvavan.potato.fragment.userdetail.GameSkillsFragment
import com.welvavan.potato.fragment.userdetail.GiftFragment
import com.welvavan.potato.fragment.userdetail.HonorFragment
import com.welvavan.potato.fragment.userdetail.InformationFragment
import app.environment.map.ApiHost
import app.http.callback.ApiResponseHandler
import app.room.join.RoomJoinDispatcher
import app.util2.ScreenUtils
import app.image.DraweeLoader
import com.welvavan.potato.util.image.loadImage
import app.medal.adapter.FragmentListAdapter
import com.welvavan.potato.view.adapter.userdetail.PictureWallAdapter
import app.viewmodel.UserDetailViewModel
import app.channel.ServiceLocator
import app.util3.ToastUtils
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.weltaza.voice.ViewUtil.SelectDialog
import app.databinding.ActivityUserDetailBinding
import app.userdetail.ui.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class UserDetailActivity : HlxContentFloatViewActivity() {
	
	/**
	 * Created on first access through the inherited binding helper with the activity_user_detail
	 * layout.
	 */
	val binding by lazy { binding<ActivityUserDetailBinding>(R.layout.activity_user_detail) }
	
	/**
	 * Scoped to this activity by viewModels, so every request below goes through the same
	 * instance.
	 */
	private val vm by viewModels<UserDetailViewModel>()
	
	
	/**
	 * Set only by updateUserInfo; toChatPage, copyAccountId and jumpRoom return without acting
	 * while it is null.
	 */
	var targetUser: UserDetailInfo? = null
	
	/**
	 * 是否是用户本人
	 */
	private var isMyself = false
	/**
	 * 是否关注了
	 */
	private var isFollowed = false
	
	/**
	 * 目标用户id
	 */
	private lateinit var targetUserId: String
	
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// When canInit refuses, only onInitDenied runs and no views, listeners or requests are set
		// up.
		if (canInit()) {
			init()
		} else {
			onInitDenied()
		}
	}

	override val enableRoomStateFloatView: Boolean
		get() = false

	override fun onDestroy() {
		super.onDestroy()
		// Stops the rotation that updateUserInfo starts on the room avatar when the user is in a
		// room.
		binding.smallAvatarImage.clearAnimation()
	}
	
	private fun init() {
		// This must come first: initUI reads isMyself and initData reads the lateinit
		// targetUserId, and both are set only by checkTargetUserId. Without an id the screen
		// closes.
		val hasUserId = checkTargetUserId()
		if (hasUserId) {
			initUI()
			initData()
		} else {
			finish()
		}
	}
	
	
	/**
	 * 初始化数据
	 */
	fun initData() {
		// Observed with this activity as lifecycle owner; the response is routed to the success or
		// failure handler, each of which receives the activity.
		vm.getUserDetail(targetUserId).observe(
			this,
			ApiResponseHandler<UserDetailResponse>(
				onSuccess = UserDetailResponseHandler(this),
				onFailure = ApiErrorHandler(this)
			)
		)
	}
	
	/**
	 * 初始化ui
	 */
	private fun initUI() {
		// Runs before any data arrives so topPager already holds a PictureWallAdapter when
		// updateUserInfo casts it.
		initVpAlbum()
		initAppBarLayout()
		initOtherView()
	}
	
	/**
	 * 监听AppBarLayout的偏移
	 */
	private fun initAppBarLayout() {
		binding.apply {
			// 375 dp minus 88 dp, a 287 dp span with each value converted separately, becomes the
			// end offset handed to the listener.
			val endAnimationY = (ScreenUtils.dpIntToPx(375) - ScreenUtils.dpIntToPx(88)).toFloat()
			// 监听AppBarLayout的偏移量
			appBar.addOnOffsetChangedListener(
				AppBarOffsetListener(
					endAnimationY,
					this@UserDetailActivity
				)
			)
			
			// 设置拖拽回调
			val layoutParams = appBar.layoutParams as CoordinatorLayout.LayoutParams
			val behavior = AppBarLayout.Behavior()
			// AppBarLayout.Behavior asks its DragCallback whether the bar may be dragged directly;
			// the new behavior is put on the layout params so CoordinatorLayout uses it.
			behavior.setDragCallback(NoDragCallback())
			layoutParams.behavior = behavior
		}
	}
	
	/**
	 * 初始化其余的view
	 */
	private fun initOtherView() {
		binding.apply {
			// isMyself picks the icon for ivShare and hides rightTagsContainer on one's own
			// profile.
			val icon = if (isMyself) R.drawable.ic_edit_with_bg else R.drawable.ic_report
			ivShare.setImageResource(icon)
			rightTagsContainer.isVisible = !isMyself
			
			// 设置点击事件带防抖
			ivBack.setThrottledClickListener(listener = CloseScreenAction(this@UserDetailActivity))
			ivShare.setThrottledClickListener(listener = UserDetailRefreshAction(this@UserDetailActivity))
			avatarImage.setThrottledClickListener(listener = UserAvatarBackgroundAction(this@UserDetailActivity))
			incomeText.setThrottledClickListener(listener = UserDetailInitTabsAction(this@UserDetailActivity))
			heightText.setThrottledClickListener(listener = UserDetailUpdateTabsAction(this@UserDetailActivity))
			ageText.setThrottledClickListener(listener = UserDetailHeaderUpdateAction(this@UserDetailActivity))
			fansCountText.setThrottledClickListener(listener = OpenSettingsAction(this@UserDetailActivity))
			followCountText.setThrottledClickListener(listener = OpenProfileAction(this@UserDetailActivity))
			contentLayout.setThrottledClickListener(listener = RetryLoadAction(this@UserDetailActivity))
			followText.setThrottledClickListener(listener = UserDetailLoadAction(this@UserDetailActivity))
			weightText.setThrottledClickListener(listener = UserDetailReloadAction(this@UserDetailActivity))
		}
	}
	
	/**
	 * 初始化viewpager
	 */
	private fun initVpAlbum() {
		binding.apply {
			// Album clicks go to PhotoAlbumClickAction, and the indicator follows topPager's
			// pages.
			val albumAdapter = PictureWallAdapter(onItemClick = PhotoAlbumClickAction(this@UserDetailActivity))
			topPager.adapter = albumAdapter
			indicator.setupWithViewPager(topPager)
		}
	}
	
	
	/**
	 * 更新用户信息
	 */
	fun updateUserInfo(userDetail: UserDetailInfo) {
		targetUser = userDetail
		// 更新用户信息的展示
		binding.apply {
			tvTitle.text = userDetail.user.nickname
			// This cast holds only because initVpAlbum installed the adapter during init.
			val adapter = topPager.adapter as PictureWallAdapter
			adapter.setData(userDetail.photoAlbum)
			// 更新头像
			avatarImage.loadImage(userDetail.user.avatarUrl, 280, R.drawable.ic_login_logo)
			
			// 更新头像框
			userDetail.user.userAvatarFrame?.let {
				// With an avatar frame the avatar shrinks to 68 dp and the frame image is shown
				// over it; without one it is 81 dp and the frame view is hidden.
				changeAvatarSize(68)
				DraweeLoader.load(coverImage, it.iconWebp)
				coverImage.isVisible = true
			} ?: run {
				changeAvatarSize(81)
				coverImage.isVisible = false
			}
			
			userNameText.text = userDetail.user.nickname
			// 更新性别ui
			ivMore.setBackgroundResource(if (userDetail.user.gender == 2) R.drawable.gender_female_bg else R.drawable.gender_male_bg)
			ivMore.setImageResource(if (userDetail.user.gender == 2) R.drawable.gender_female_icon else R.drawable.gender_male_icon)
			nameText.text = "ID：${userDetail.user.accountId}"
			// heightText shows the following count, while the follower count goes through
			// updateFollowState.
			heightText.text = userDetail.user.userBaseInfo.following.toString()
			// Only following == 1 counts as followed; any other value shows the follow button.
			updateFollowState(userDetail.following == 1, userDetail.user.userBaseInfo.followers)
			
			// 更新正在语音
			val room = userDetail.currentLocation
			// With no current room the room bar is hidden and any running rotation is stopped;
			// otherwise the room avatar is loaded and rotated.
			if (room == null) {
				smallAvatarImage.clearAnimation()
				contentLayout.isVisible = false
			} else {
				smallAvatarImage.loadImage(room.avatarUrl, 100, R.mipmap.ic_launcher_round)
				val animation: Animation = AnimationUtils.loadAnimation(this@UserDetailActivity, R.anim.anim_room_cover_rotate);
				smallAvatarImage.startAnimation(animation);
				titleText.text = room.channelName
				// The label depends on whether this is one's own profile.
				likeCountText.text = if (isMyself) "回到房间" else "去寻TA"
				contentLayout.isVisible = true
			}
		}
	}
	
	/**
	 * 初始化Tab
	 */
	private fun initTab(tabs: List<String>) {
		// Titles go to a CommonNavigator on tabLayout, which is then bound to bottomPager; initVp
		// sets the pager adapter before calling this.
		val commonNavigator = CommonNavigator(this)
		commonNavigator.adapter = TabTitleAdapter(this, tabs)
		binding.tabLayout.navigator = commonNavigator
		PagerIndicatorBinder.bindPager2(binding.tabLayout, binding.bottomPager)
	}
	
	/**
	 * 初始化viewpager
	 */
	fun initVp(tags: List<Tag>) {
		val tabList = ArrayList<String>()
		val fragmentList = ArrayList<Fragment>()
		// Only tag types 1 to 5 add a tab, so tabList and fragmentList stay the same length and
		// match by index. For example, types [1, 7, 3] give two tabs, Information and Gift.
		// Repeated types give repeated tabs.
		for (tag in tags) {
			when (tag.type) {
				1 -> {
					tabList.add(tag.name)
					fragmentList.add(InformationFragment.newInstance(targetUserId))
				}
				
				2 -> {
					tabList.add(tag.name)
					fragmentList.add(HonorFragment.newInstance(targetUserId))
				}
				
				3 -> {
					tabList.add(tag.name)
					fragmentList.add(GiftFragment.newInstance(targetUserId))
				}
				
				4 -> {
					tabList.add(tag.name)
					fragmentList.add(GameSkillsFragment.newInstance(targetUserId))
				}
				
				5 -> {
					tabList.add(tag.name)
					fragmentList.add(DalvozoFragment.newInstance(targetUserId))
				}
			}
		}
		// The tabs share UserDetailViewModel through their parent fragment (GiftFragment, GameSkillsFragment,
		// DalvozoFragment ask requireParentFragment): a fragment without a view hosts them.
		val host = supportFragmentManager.findFragmentByTag(TABS_HOST)
			?: Fragment().also { supportFragmentManager.beginTransaction().add(it, TABS_HOST).commitNow() }
		// findFragmentByTag reuses a host that was already added, so calling this again adds no
		// second host; commitNow attaches a new host before the adapter is built on it.
		binding.bottomPager.adapter = FragmentListAdapter(host, fragmentList)
		// Keeps every page alive; for example, 5 fragments give a limit of 4. With 0 or 1
		// fragments the value is raised to 1, because ViewPager2 rejects limits below 1 other than
		// its default constant.
		binding.bottomPager.offscreenPageLimit = (fragmentList.size - 1).coerceAtLeast(1)
		initTab(tabList)
	}
	
	/**
	 * 跳转到聊天界面
	 */
	fun toChatPage() {
		targetUser?.let {
			// Uses targetUserId from the intent, with the name and avatar from the loaded detail.
			PrivateChatActivity.start(this, targetUserId, it.user.nickname, it.user.avatarUrl)
		}
	}
	
	/**
	 * 更新头像的大小
	 */
	private fun changeAvatarSize(size: Int) {
		// The existing layout params are changed in place, with size in dp: 68 or 81 from
		// updateUserInfo.
		binding.avatarImage.let {
			val layoutParam = it.layoutParams
			layoutParam.width = ScreenUtils.dpIntToPx(size)
			layoutParam.height = ScreenUtils.dpIntToPx(size)
		}
	}
	
	/**
	 * 显示账号注销的UI
	 */
	fun showAccountLogoffUI() {
		// Shows leftTagsContainer and hides ivShare, the button that doOperate's edit or report
		// icon sits on.
		binding.apply {
			leftTagsContainer.isVisible = true
			ivShare.isVisible = false
		}
	}
	
	/**
	 * 检查目标用户id是否存在
	 */
	private fun checkTargetUserId(): Boolean {
		// A missing extra returns false, and init then finishes the activity.
		val userId = intent.getStringExtra(UserDetailActivity.USER_ID)
		return if (userId != null) {
			targetUserId = userId
			// getMyUserId applies !! to loggedUser, so this throws when no user is logged in.
			isMyself = userId == getMyUserId()
			true
		} else {
			false
		}
	}
	
	/**
	 * 获取当前登录用户的id
	 */
	private fun getMyUserId(): String = ServiceLocator.getUserModel().loggedUser!!.userId
	
	
	/**
	 * 复制用户id
	 */
	fun copyAccountId() {
		targetUser?.user?.let {
			// Copies accountId from the loaded detail, not the targetUserId extra.
			copyToClipboard("橙子派对用户ID", it.accountId.toString())
			ToastUtils.showShort("用户ID已复制")
		}
	}
	
	/**
	 * 去关注
	 */
	fun doFollow() {
		if (isFollowed) {
			// Unfollowing needs a confirmation first. The listener is set on the cancel button,
			// labelled 确定 here, and UserDetailClickListener receives the activity. Following
			// happens at once.
			SelectDialog(this)
				.setSubtitleText("是否取消关注？")
				.setConfirmText("取消")
				.setCancelText("确定")
				.apply {
					setCancelListener(UserDetailClickListener(this@UserDetailActivity))
					show()
				}
		} else {
			followUser()
		}
	}
	
	/**
	 * 取消关注用户
	 */
	fun unFollowUser() {
		// Only success is handled here; no failure handler is passed, and the same holds in
		// followUser.
		vm.unFollow(targetUserId).observe(
			this,
			ApiResponseHandler(
				onSuccess = FansDecrementAction(this)
			)
		)
	}
	
	
	/**
	 * 关注用户
	 */
	fun followUser() {
		vm.followUser(targetUserId).observe(
			this,
			ApiResponseHandler(
				onSuccess = FansIncrementAction(this)
			)
		)
	}
	
	
	/**
	 * 更新关注的ui
	 */
	fun updateFollowState(isFollow: Boolean, fansNum: Int) {
		// isFollowed is what doFollow checks to choose between the dialog and a direct follow.
		isFollowed = isFollow
		if (isFollow) {
			binding.followText.text = getText(R.string.followed)
			binding.followText.setBackgroundResource(R.drawable.shape_user_detail_followed_bg)
		} else {
			binding.followText.text = getText(R.string.follow_ta)
			binding.followText.setBackgroundResource(R.drawable.shape_radius_follow_btn)
		}
		binding.fansCountText.text = fansNum.toString()
	}
	
	
	/**
	 * 本人编辑资料，他人举报
	 */
	fun doOperate() {
		// On one's own profile the settings dialog opens with a callback holding the activity.
		// Otherwise a report page opens, built from ApiHost.getHost() with the logged-in user's
		// id, operateType=2 and targetId.
		if (isMyself) {
			PersonalSettingDialog.newInstance().also {
				it.setBackCallBack(UserDetailFansReloadAction(this))
				it.show(supportFragmentManager, "EditUserInfoDialog")
			}
		} else {
			SimpleWebActivity.start(
				this,
				ApiHost.getHost() + "user/report.html?userId=${ServiceLocator.getUserModel().loggedUser?.userId}&operateType=2&targetId=${targetUserId}"
			)
		}
	}
	
	/**
	 * 去寻得他
	 */
	fun jumpRoom() {
		targetUser?.let { user ->
			user.currentLocation?.let {
				// Does nothing unless the detail is loaded and the user has a current room.
				RoomJoinDispatcher.enterRoom(this, it.channelId, false, targetUserId)
			}
		}
	}
	
	
	/**
	 * 去关注页面
	 */
	fun toAttentionPage() {
		// Opens the follow list of the shown user, not of the logged-in user.
		FragmentContainerActivity.start(this, FragmentContainerActivity.TYPE_FOLLOW, targetUserId)
	}
	
	/**
	 * 去粉丝页面
	 */
	fun toFanPage() {
		// Opens the fan list of the shown user.
		FragmentContainerActivity.start(this, FragmentContainerActivity.TYPE_FAN, targetUserId)
	}
	
	/**
	 * 去大图展示的页面
	 */
	fun toViewImagePage(imageUrls: ArrayList<String>, pos: Int, imageSourceType: Int) {
		// Passes the arguments through unchanged and adds targetUserId.
		ViewImageActivity.start(this, imageUrls, pos, targetUserId, imageSourceType)
	}
	
	
	companion object {
		/**
		 * checkTargetUserId reads the intent extra under this key; TABS_HOST tags the view-less
		 * host fragment that initVp reuses.
		 */
		const val USER_ID = "user_id"
		private const val TABS_HOST = "user_detail_tabs"
	}
}
