/*
 * Shows a room gift panel as a fragment with four swipeable pages (gifts, lucky bags, backpack
 * gifts, and dress-up items such as medals, avatar frames and mounts), a row of seat views, a
 * receiver list and a count picker. Every selection lives in the companion object, so the pages,
 * GiftAdapter and the click listeners all read and write the same fields, and setInitData resets
 * them and must run before the view is built. The send button either flips a dress-up item's
 * showing state through a view model or builds a signed request for ModelManager.room(). Results
 * come back as EventSendResp over EventBus, which updates the diamond figure or opens the recharge
 * prompt.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.data.cache.GiftCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util3.ToastUtils
import com.common.base.ui.util.cornerShapeDrawable
import app.util3.createRoundRect as shapeDrawable
import com.example.netframe.ReturnOfApi
import com.google.gson.reflect.TypeToken
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount
import com.welvavan.log.HLog
import com.welvavan.potato.HlxBaseFragment
import app.util2.ResourceUtils
import app.room.dialog.NoOpClickListener
import app.util2.ScreenUtils
import app.gradient.GradientFactory
import com.welvavan.potato.util.image.loadImage
import com.welvavan.potato.view.GiftLineView
import app.viewmodel.UserAvatarFrameViewModel
import app.viewmodel.UserMedalViewModel
import app.viewmodel.UserMountViewModel
import com.garlerix.model.BackpackGiftBean
import app.channel.ResultCallback as Callback
import com.garlerix.model.LuckyBagBean
import com.garlerix.model.ModelManager
import com.garlerix.model.SendGiftResponse
import com.garlerix.model.SendLuckyBagResponse
import com.garlerix.model.UserIncompleteInfo
import app.util4.Md5Signer
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftListItemBean
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftReceiverSelectorBean
import com.weltaza.voice.Activity.RoomActivity.MessageProcessingUnit.GiftMessage
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.Activity.RoomActivity.data.currentLoginUser
import com.weltaza.voice.Activity.base.currentUserInfo
import com.weltaza.voice.Other.PublicModelBean.MyWalletBean
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.RippleAnimation.RippleAnimationView
import com.weltaza.voice.ViewUtil.SelectDialog
import app.databinding.RoomGiftsDialogBinding as DialogRoomGiftsBinding
import app.room.dialog.AvatarFrameCallback
import app.room.dialog.AvatarFrameListCallback
import app.room.dialog.AvatarFrameObserver
import app.room.dialog.AvatarLoadCallback
import app.room.dialog.BackpackGiftCallback
import app.room.dialog.BackpackGiftListCallback
import app.room.dialog.BackpackGiftLoadHandler
import app.room.dialog.BackpackGiftSentHandler
import app.room.dialog.GiftDialogActionClickListener
import app.room.dialog.GiftHideClickListener
import app.room.dialog.GiftListCallback
import app.room.dialog.GiftListCallback2
import app.room.dialog.GiftListLayoutListener
import app.room.dialog.GiftPageChangeCallback
import app.room.dialog.GiftPanelClickListener
import app.room.dialog.GiftReceiverAdapter
import app.room.dialog.GiftSeatAddClickListener
import app.room.dialog.GiftSeatHideClickListener
import app.room.dialog.GiftSeatLockClickListener
import app.room.dialog.GiftSeatRemoveClickListener
import app.room.dialog.GiftSeatUnlockClickListener
import app.room.dialog.GiftShowClickListener
import app.room.dialog.LuckyBagListCallback
import app.room.dialog.LuckyBagLoadHandler
import app.room.dialog.MedalCallback
import app.room.dialog.MedalListCallback
import app.room.dialog.SeatClickCallback
import app.room.dialog.SeatLayoutListener
import app.room.dialog.UserMedalObserver
import app.room.dialog.WalletInfoCallback
import app.room.dialog.SpacingItemDecoration
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomGiftDialog : Fragment() {

    /**
     * Dress-up tab label for avatar frames; its click sets selectItem to AVATAR and leaves only
     * this label selected.
     */
    private lateinit var avatar: TextView
    /**
     * Only updateUserAvatarFrame reads it here, clearing inUse on every entry; while null that
     * loop does nothing.
     */
    var avatarList: List<UserAvatarFrame>? = null
    internal var backpackGiftListBean: List<BackpackGiftBean>? = null
    private lateinit var containerView: View
    private lateinit var dismissView: View
    /**
     * GiftFragment.onCreate reads this, so initView must assign it before any child page is
     * created.
     */
    internal lateinit var giftLineView: GiftLineView
    internal lateinit var giftNumList: RecyclerView
    private lateinit var giftNumLl: LinearLayout
    private lateinit var giftNumSelectorAdapter: GiftNumSelectorAdapter
    private lateinit var giftNumTv: TextView
    private lateinit var giftObjectAvatar: ImageView
    internal lateinit var giftObjectList: RecyclerView
    private lateinit var giftObjectLl: LinearLayout
    private lateinit var giftObjectNum: TextView
    private lateinit var giftObjectUnit: TextView
    private lateinit var giftReceiverSelectorAdapter: GiftReceiverAdapter
    private lateinit var giftRecharge: LinearLayout
    internal lateinit var giftRechargePrice: TextView
    private lateinit var giftSend: TextView
    private lateinit var luck_bag_button: TextView
    private lateinit var luck_bag_desc: TextView
    private lateinit var luck_bag_header: View
    private lateinit var luck_bag_icon: ImageView
    private lateinit var luck_bag_name: TextView
    internal var luckyBagGiftListBean: List<LuckyBagBean>? = null
    private lateinit var magicIndicator: MagicIndicator
    private lateinit var medal: TextView
    private lateinit var medalAvatar: View
    var medalList: List<UserMedal>? = null
    private lateinit var mount: TextView
    var mountList: List<UserMount>? = null
    internal var myWalletBean: MyWalletBean? = null
    /**
     * Each page id equals its ViewPager2 position and the ordinal of the matching PagerType,
     * because onPageSelected maps a position straight to PagerType.values()[position]. The order
     * and count here must stay aligned with that enum, which has four entries.
     */
    private var pages: List<PageItem> = listOf(
        PageItem(0, "礼物"),
        PageItem(1, "限时"),
        PageItem(2, "背包"),
        PageItem(3, "装扮")
    )
    /**
     * Overlay for the receiver and count pickers; setupView hides it, and so does picking a count.
     */
    internal lateinit var pickList: View
    /**
     * loadGiftList replaces this with the cached list. It is returned at once when non-empty, and
     * only an empty list triggers requestGiftListFromNet.
     */
    internal var presentList: List<GiftListItemBean> = ArrayList()
    /**
     * Nine seat view ids. handleClickSeat uses the array index as the seat number, so the id at
     * index 4 toggles the receiver whose seat is 4.
     */
    var rippleAnimationView: Array<Int> =
        arrayOf(
            R.id.ripple_animation_view,
            R.id.ripple_animation_view1,
            R.id.ripple_animation_view2,
            R.id.ripple_animation_view3,
            R.id.ripple_animation_view4,
            R.id.ripple_animation_view5,
            R.id.ripple_animation_view6,
            R.id.ripple_animation_view7,
            R.id.ripple_animation_view8
        )
    /**
     * Set by setInitData; loadData calls onDismiss on it when no user is logged in.
     */
    internal var roomGiftDialogClickClick: RoomGiftDialogClick? = null
    /**
     * Maps a seat number to its screen Rect for GiftLineView. handleSelectInfo reads it with !!,
     * so any seat it draws must have an entry.
     */
    private var seatsMap: Map<Int, Rect> = emptyMap()
    private lateinit var send_user: View
    /**
     * These three view models are scoped to this fragment and back the dress-up page's loads and
     * on/off changes.
     */
    private val userAvatarFrameViewModel by viewModels<UserAvatarFrameViewModel>()
    private val userMedalViewModel by viewModels<UserMedalViewModel>()
    private val userMountViewModel by viewModels<UserMountViewModel>()
    private lateinit var viewGiftCoinSplit: View
    private lateinit var viewPager2: ViewPager2

    /**
     * The companion fields are process-wide. All dialog instances, GiftFragment and GiftAdapter
     * share them, and they keep their values between openings until reset() runs.
     */
    companion object {
        val TAG = "RoomGiftDialog"

        /**
         * 可选的赠送对象
         */
        private var receiverSelectorList: MutableList<GiftReceiverSelectorBean> = ArrayList()

        /**
         * 礼物数量
         */
        internal var giftNum: Int = 1
        /**
         * Rebuilt by every send(): cleared first, then filled with the seat of each selected
         * receiver.
         */
        private var targetSeats: MutableList<Int> = ArrayList()
        /**
         * Fallback single receiver, used when no list entry is selected. The send paths treat an
         * empty value as having no receiver and show a toast.
         */
        private var targetId: String = ""
        private var targetName: String = ""
        private var targetAvatar: String = ""
        /**
         * Seat of the current target. The value 9 takes separate branches in initSelectUser and
         * handleSelectInfo.
         */
        private var selectedSeat: Int = 0

        /**
         * Written by onPageSelected from the pager position. It decides which send path runs and
         * whether the send button toggles a dress-up item instead.
         */
        var pagerType: PagerType = PagerType.GIFT
        var selectItem: SelectItem = SelectItem.MEDAL
        /**
         * Written by GiftAdapter clicks and by GiftFragment.handleSnap. The index inside it is the
         * column offset that handleSnap reuses.
         */
        var selectedGift: SelectedGift? = null
        var selectedLuckyBag: GiftItem? = null
        var selectedBag: GiftItem? = null
        var selectedMedal: GiftItem? = null
        var selectedAvatar: GiftItem? = null
        var selectedMount: GiftItem? = null

        /**
         * 全麦
         */
        var allGift: Boolean = false

        /**
         * Restores every companion field to its starting value. The two lists are replaced with
         * new ArrayLists rather than cleared, so anything still holding the old list keeps its
         * contents.
         */
        fun reset() {
            pagerType = PagerType.GIFT
            selectItem = SelectItem.MEDAL
            receiverSelectorList = ArrayList()
            giftNum = 1
            targetSeats = ArrayList()
            targetId = ""
            targetName = ""
            selectedSeat = 0
            targetAvatar = ""
            selectedGift = null
            selectedLuckyBag = null
            selectedBag = null
            selectedMedal = null
            selectedAvatar = null
            selectedMount = null
            allGift = false
        }

        /**
         * Gathers every selected receiver except the placeholder into ids, targets and
         * targetSeats, then dispatches on pagerType. Example: entries for seats 0 (selected), 3
         * (not selected) and 1000 yield one id and targetSeats [0].
         */
        private fun send() {
            val ids = ArrayList<String>()
            val targets: MutableList<GiftMessage.GiftMessageTargetBean> = ArrayList()
            targetSeats.clear()
            for (bean in receiverSelectorList) {
                if (bean.sel && bean.seat != 1000) {
                    ids.add(bean.announcersUserInfo.userid)
                    targetSeats.add(bean.seat)
                    targets.add(
                        GiftMessage.GiftMessageTargetBean(
                            bean.announcersUserInfo.userid,
                            bean.announcersUserInfo.name,
                            bean.seat
                        )
                    )
                }
            }
            // MEDAL_AVATAR falls to the empty branch here; the giftSend listener handles that page
            // before send() is ever reached.
            when (pagerType) {
                PagerType.GIFT -> sendGift(ids.toTypedArray(), targets)
                PagerType.LIMIT -> sendLuckyBag(ids.toTypedArray(), targets)
                PagerType.BAG -> sendBackpackGift(ids.toTypedArray(), targets)
                else -> {
                }
            }
        }

        /**
         * Checks run in order: a lucky bag must be chosen, giftNum must be non-zero, then there
         * must be a receiver. When no list entry is selected, it falls back to targetId,
         * targetName and selectedSeat and rebuilds targets with that one receiver only.
         */
        private fun sendLuckyBag(ids: Array<String>, targets: MutableList<GiftMessage.GiftMessageTargetBean>) {
            if (selectedLuckyBag == null) {
                ToastUtils.show("请先选择礼物")
                return
            }
            if (giftNum == 0) {
                ToastUtils.show("请先选择礼物数量")
                return
            }
            var targetIds = ids
            if (ids.isEmpty()) {
                if (targetId == "") {
                    ToastUtils.show("请先选择赠送对象")
                    return
                }
                val idList = ArrayList<String>()
                idList.add(targetId)
                // The targets list is cleared before adding the fallback receiver, so the message
                // list matches the single id sent.
                targets.clear()
                targets.add(GiftMessage.GiftMessageTargetBean(targetId, targetName, selectedSeat))
                targetIds = idList.toTypedArray()
            }
            // Requires an active channel; with none, the !! throws NullPointerException.
            val channelId = ModelManager.room().currentChannel()!!.channelId
            // Positional request body: sender id, channel, item id, count as text, all-seat flag,
            // a fixed operation code that differs for each send path, send time in whole seconds,
            // and receiver ids.
            val bean = SendGiftBean(
                currentLoginUser().userId,
                channelId,
                selectedLuckyBag?.id.toString(),
                giftNum.toString(),
                if (allGift) "1" else "0",
                "314",
                (System.currentTimeMillis() / 1000).toString(),
                targetIds
            )
            // Keeps only targets whose id is being sent and strips medal, mount and frame data.
            // After the fallback this is exactly the one fallback receiver.
            val users = targets.filter { targetIds.contains(it.userId) }.map {
                UserIncompleteInfo(
                    it.userId,
                    it.userName,
                    seat = it.seat,
                    medalInfo = null,
                    medals = ArrayList(),
                    mountInfo = null,
                    avatarFrameInfo = null
                )
            }
            // A success posts EventSendResp with type 1 and the response as data. A failure posts
            // success=false, and onSendResp expects that data to be a String message.
            ModelManager.room().sendLuckyBag(
                selectedLuckyBag?.id.toString(),
                giftNum,
                allGift,
                users,
                { EventBus.getDefault().post(EventSendResp(true, it, 1)) },
                { EventBus.getDefault().post(EventSendResp(false, it)) },
                bean
            )
        }

        /**
         * Same checks and fallback as sendLuckyBag, plus the single-receiver rule for sending the
         * whole stack. A success goes to BackpackGiftSentHandler instead of an inline lambda.
         */
        private fun sendBackpackGift(ids: Array<String>, targets: MutableList<GiftMessage.GiftMessageTargetBean>) {
            if (selectedBag == null) {
                ToastUtils.show("请先选择礼物")
                return
            }
            if (giftNum == 0) {
                ToastUtils.show("请先选择礼物数量")
                return
            }
            var targetIds = ids
            if (ids.isEmpty()) {
                if (targetId == "") {
                    ToastUtils.show("请先选择赠送对象")
                    return
                }
                val idList = ArrayList<String>()
                idList.add(targetId)
                targets.clear()
                targets.add(GiftMessage.GiftMessageTargetBean(targetId, targetName, selectedSeat))
                targetIds = idList.toTypedArray()
            }
            // 数量 -1 表示赠送全部
            if (giftNum == -1 && targetIds.size > 1) {
                // Checked after the fallback, so a lone fallback receiver passes. giftNum -1 with
                // two selected seats stops here with a toast.
                ToastUtils.show("全部数量赠送仅支持赠送给一人，请重新选择")
                return
            }
            val channelId = ModelManager.room().currentChannel()!!.channelId
            val bean = SendGiftBean(
                currentLoginUser().userId,
                channelId,
                selectedBag?.id.toString(),
                giftNum.toString(),
                if (allGift) "1" else "0",
                "312",
                (System.currentTimeMillis() / 1000).toString(),
                targetIds
            )
            val users = targets.filter { targetIds.contains(it.userId) }.map {
                UserIncompleteInfo(
                    it.userId,
                    it.userName,
                    seat = it.seat,
                    medalInfo = null,
                    medals = ArrayList(),
                    mountInfo = null,
                    avatarFrameInfo = null
                )
            }
            ModelManager.room().sendBackpackGift(
                selectedBag?.id.toString(),
                giftNum,
                allGift,
                users,
                BackpackGiftSentHandler,
                { EventBus.getDefault().post(EventSendResp(false, it)) },
                bean
            )
        }

        /**
         * The gift comes from selectedGift.gift, so a SelectedGift set by a click or by handleSnap
         * must exist. A success is posted with type 0.
         */
        private fun sendGift(ids: Array<String>, targets: MutableList<GiftMessage.GiftMessageTargetBean>) {
            val gift = selectedGift?.gift
            if (gift == null) {
                ToastUtils.show("请先选择礼物")
                return
            }
            if (giftNum == 0) {
                ToastUtils.show("请先选择礼物数量")
                return
            }
            var targetIds = ids
            if (ids.isEmpty()) {
                if (targetId == "") {
                    ToastUtils.show("请先选择赠送对象")
                    return
                }
                val idList = ArrayList<String>()
                idList.add(targetId)
                targets.clear()
                targets.add(GiftMessage.GiftMessageTargetBean(targetId, targetName, selectedSeat))
                targetIds = idList.toTypedArray()
            }
            // targetIds is an Array, so this log prints the array reference rather than its ids.
            HLog.d(TAG, "当前选择礼物==> ${gift.name}  数量=> $giftNum targetIds => $targetIds")
            val channelId = ModelManager.room().currentChannel()!!.channelId
            val bean = SendGiftBean(
                currentLoginUser().userId,
                channelId,
                gift.id.toString(),
                giftNum.toString(),
                if (allGift) "1" else "0",
                "306",
                (System.currentTimeMillis() / 1000).toString(),
                targetIds
            )
            val users = targets.filter { targetIds.contains(it.userId) }.map {
                UserIncompleteInfo(
                    it.userId,
                    it.userName,
                    seat = it.seat,
                    medalInfo = null,
                    medals = ArrayList(),
                    mountInfo = null,
                    avatarFrameInfo = null
                )
            }
            // Same arguments as the other send paths, using the gift's id for both the call and
            // the request body.
            ModelManager.room().sendGift(
                gift.id.toString(),
                giftNum,
                allGift,
                users,
                { EventBus.getDefault().post(EventSendResp(true, it, 0)) },
                { EventBus.getDefault().post(EventSendResp(false, it)) },
                bean
            )
        }
    }

    /**
     * Wires every panel control. The send button toggles the chosen dress-up item to the opposite
     * of its current showing state, or calls send() on the other pages. The as? casts make it a
     * no-op when nothing of that kind is selected.
     */
    private fun initListener() {
        pickList.setOnClickListener(GiftHideClickListener(this))
        giftObjectLl.setOnClickListener(GiftShowClickListener(this))
        giftNumLl.setOnClickListener(GiftPanelClickListener(this))
        giftSend.setOnClickListener {
            if (pagerType == PagerType.MEDAL_AVATAR) {
                when (selectItem) {
                    SelectItem.MEDAL -> (selectedMedal?.item as? UserMedal)?.let {
                        changeMedalState(it, !it.showing)
                    }
                    SelectItem.AVATAR -> (selectedAvatar?.item as? UserAvatarFrame)?.let {
                        changeAvatarState(it, !it.showing)
                    }
                    SelectItem.MOUNT -> (selectedMount?.item as? UserMount)?.let {
                        changeMountState(it, !it.showing)
                    }
                }
            } else {
                send()
            }
        }
        dismissView.setOnClickListener(GiftDialogActionClickListener(this))
        containerView.setOnClickListener(NoOpClickListener)
        giftRecharge.setOnClickListener(RechargeClickListener(this))
        // Each dress-up tab updates selectItem first and then posts EventMedalAvatar with reload
        // left true. Page 3 then requests the list for the new kind, and it reads selectItem, so
        // that field must already be set.
        medal.setOnClickListener {
            selectItem = SelectItem.MEDAL
            medal.isSelected = true
            avatar.isSelected = false
            mount.isSelected = false
            EventBus.getDefault().post(EventMedalAvatar(SelectItem.MEDAL))
        }
        avatar.setOnClickListener {
            selectItem = SelectItem.AVATAR
            medal.isSelected = false
            avatar.isSelected = true
            mount.isSelected = false
            EventBus.getDefault().post(EventMedalAvatar(SelectItem.AVATAR))
        }
        mount.setOnClickListener {
            selectItem = SelectItem.MOUNT
            medal.isSelected = false
            avatar.isSelected = false
            mount.isSelected = true
            EventBus.getDefault().post(EventMedalAvatar(SelectItem.MOUNT))
        }
    }

    /**
     * 设置座位选中
     */
    private fun initSelectUser() {
        // For seats other than 9, after a 400 ms post through giftLineView, marks the receiver
        // entry for selectedSeat as selected and refreshes the header. If no entry has that seat
        // yet, find returns null, nothing is marked, and handleSelectInfo still runs.
        if (selectedSeat != 9) {
            HLog.d(TAG, "选择的位置 ====> $selectedSeat")
            giftLineView.postDelayed({
                receiverSelectorList.find { it.seat == selectedSeat }?.sel = true
                giftReceiverSelectorAdapter.notifyDataSetChanged()
                handleSelectInfo(false)
            }, 400L)
        } else {
            // Seat 9 gets no list entry or seats map lookup. The line view gets an empty Rect, and
            // the header shows targetAvatar and targetName straight from setInitData.
            giftLineView.setupSelectedSeat(SelectedSeat(selectedSeat, Rect()), false)
            giftObjectAvatar.visibility = View.VISIBLE
            giftObjectAvatar.loadImage(targetAvatar, placeholder = R.drawable.ic_login_logo)
            giftObjectNum.setPadding(0, 0, 0, 0)
            giftObjectNum.text = targetName
            giftObjectUnit.visibility = View.GONE
        }
        HLog.d(TAG, "位置信息 ==> ${seatsMap.map { "${it.key} ==> ${it.value}" }}")
    }

    /**
     * 初始化数据
     */
    fun setInitData(
        click: RoomGiftDialogClick,
        tId: String = "",
        tName: String = "",
        tSeat: Int = 0,
        tAvatar: String = "",
        seatsMap: Map<Int, Rect> = emptyMap()
    ) {
        // reset() runs first, so every earlier selection, count and flag is dropped before the new
        // target is stored. Must be called before onCreateView, since setupView and initSelectUser
        // read targetName, giftNum, selectedSeat and seatsMap.
        reset()
        roomGiftDialogClickClick = click
        targetId = tId
        targetName = tName
        targetAvatar = tAvatar
        selectedSeat = tSeat
        this.seatsMap = seatsMap
    }

    /**
     * Casts the host to RoomActivity, so the panel needs that activity as its host; any other host
     * makes the cast throw.
     */
    fun stopSendAnim() {
        (activity as RoomActivity).getGiftSendView().stopAnim()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup order matters. Registration comes first so events posted while loading are
        // received, initView assigns the fields every later step uses, and the pager is built
        // after the views because child pages read giftLineView and viewPager2 from this fragment.
        // onDestroyView undoes the registration.
        EventBus.getDefault().register(this)
        val view = inflater.inflate(R.layout.fragment_room_gift, container, false)
        initView(view)
        setupView()
        initListener()
        setupViewPager2()
        // Seat users load asynchronously, so initSelectUser may run before receiverSelectorList
        // holds them.
        loadData()
        initSelectUser()
        return view
    }

    /**
     * 获取用户数据
     */
    private fun loadData() {
        // With no logged-in user, the host is asked to dismiss and neither request is made.
        if (ModelManager.user().currentUser() == null) {
            roomGiftDialogClickClick?.onDismiss()
            return
        }
        requestWalletData()
        requestUserInSeat()
    }

    /**
     * 设置座驾
     */
    private fun updateUserMount(mount: UserMount, show: Boolean) {
        // Clears inUse on every mount in mountList, then sets or clears it on the chosen one and
        // updates ModelManager's current mount. Posting reload=false makes page 3 only rebind its
        // rows.
        mountList?.forEach {
            it.inUse = 0
        }
        if (show) {
            ModelManager.user().setMount(mount.userMount)
            mount.inUse = 1
        } else {
            ModelManager.user().clearMount()
            mount.inUse = 0
        }
        EventBus.getDefault().post(EventMedalAvatar(SelectItem.MOUNT, false))
    }

    /**
     * 设置头像框
     */
    private fun updateUserAvatarFrame(avatar: UserAvatarFrame, show: Boolean) {
        // Same single-in-use rule as updateUserMount, applied to avatar frames and ModelManager's
        // avatar frame.
        avatarList?.forEach {
            it.inUse = 0
        }
        if (show) {
            ModelManager.user().setAvatarFrame(avatar.avatarFrame)
            avatar.inUse = 1
        } else {
            ModelManager.user().clearAvatarFrame()
            avatar.inUse = 0
        }
        EventBus.getDefault().post(EventMedalAvatar(SelectItem.AVATAR, false))
    }

    /**
     * 设置勋章
     */
    private fun updateUserMedal(medal: UserMedal, show: Boolean) {
        // Unlike mounts and frames, other medals keep their inUse value and ModelManager is not
        // touched, so several medals can be in use at once.
        if (show) {
            medal.inUse = 1
        } else {
            medal.inUse = 0
        }
        EventBus.getDefault().post(EventMedalAvatar(SelectItem.MEDAL, false))
    }

    private fun changeAvatarState(avatar: UserAvatarFrame, show: Boolean) {
        // The observer ignores the emitted value and applies the local change on every emission
        // while the view lives. Each call adds a new observer to whatever LiveData
        // changeAvatarFrame returns.
        userAvatarFrameViewModel.changeAvatarFrame(avatar.avatarFrame.id, show).observe(viewLifecycleOwner) {
            updateUserAvatarFrame(avatar, show)
        }
    }

    private fun changeMedalState(medal: UserMedal, show: Boolean) {
        // Keyed by the medal's medal.id; updateUserMedal runs on each emission, whatever the
        // result.
        userMedalViewModel.changeMedal(medal.medal.id, show).observe(viewLifecycleOwner) {
            updateUserMedal(medal, show)
        }
    }

    private fun changeMountState(mount: UserMount, show: Boolean) {
        // Keyed by userMount.mountId rather than an id field on UserMount itself.
        userMountViewModel.changeMount(mount.userMount.mountId, show).observe(viewLifecycleOwner) {
            updateUserMount(mount, show)
        }
    }

    private fun initView(view: View) {
        // Only looks up views and attaches listeners; handleClickSeat at the end sets up the nine
        // seat views.
        giftRecharge = view.findViewById(R.id.gift_recharge)
        giftRechargePrice = view.findViewById(R.id.gift_recharge_price)
        viewGiftCoinSplit = view.findViewById(R.id.view_gift_coin_split)
        giftObjectLl = view.findViewById(R.id.gift_object_Ll)
        giftObjectAvatar = view.findViewById(R.id.select_user_avatar)
        giftObjectNum = view.findViewById(R.id.gift_object_num)
        giftObjectUnit = view.findViewById(R.id.gift_object_unit)
        giftNumLl = view.findViewById(R.id.gift_num_ll)
        giftNumTv = view.findViewById(R.id.gift_num_tv)
        giftSend = view.findViewById(R.id.gift_send)
        pickList = view.findViewById(R.id.pick_list)
        giftObjectList = view.findViewById(R.id.gift_object_list)
        giftNumList = view.findViewById(R.id.gift_num_list)
        viewPager2 = view.findViewById(R.id.view_pager2)
        medalAvatar = view.findViewById(R.id.medal_avatar)
        medal = view.findViewById(R.id.tv_medal)
        avatar = view.findViewById(R.id.tv_avatar)
        mount = view.findViewById(R.id.tv_mount)
        dismissView = view.findViewById(R.id.dissmissView)
        containerView = view.findViewById(R.id.gift_selector_ll)
        magicIndicator = view.findViewById(R.id.magic_indicator)
        // The line view's id comes from the com.welvavan.potato module's R class, not this app's.
        giftLineView = view.findViewById(com.welvavan.potato.R.id.gift_line_view)
        luck_bag_header = view.findViewById(R.id.luck_bag_header)
        // An empty click listener makes the lucky bag header clickable, so taps on it are handled
        // there instead of falling through to views behind. The same applies to the bottom view
        // below.
        luck_bag_header.setOnClickListener {
        }
        send_user = view.findViewById(R.id.send_user)
        luck_bag_button = view.findViewById(R.id.luck_bag_button)
        luck_bag_desc = view.findViewById(R.id.luck_bag_desc)
        luck_bag_name = view.findViewById(R.id.luck_bag_name)
        luck_bag_icon = view.findViewById(R.id.luck_bag_icon)
        view.findViewById<View>(R.id.bottom).setOnClickListener {
        }
        handleClickSeat(view)
    }

    private fun handleClickSeat(view: View) {
        // Pads the seat container by the status bar height, then gives each seat view the
        // horizontal offset that RippleAnimationView.getStatusOffset returns.
        view.findViewById<View>(R.id.ctl_seats_holder_container)
            .setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        rippleAnimationView.forEachIndexed { seatIndex, id ->
            val seatView = view.findViewById<View>(id)
            val padding = RippleAnimationView.getStatusOffset()
            seatView.setPadding(padding, 0, padding, 0)
            // Tapping a seat toggles the receiver entry whose seat equals the array index and then
            // refreshes the header. Seats with no entry ignore the tap.
            seatView.findViewById<View>(R.id.announcer_holder).setOnClickListener {
                val bean = receiverSelectorList.find { it.seat == seatIndex }
                if (bean != null) {
                    bean.sel = !bean.sel
                    giftReceiverSelectorAdapter.notifyDataSetChanged()
                    handleSelectInfo(true)
                }
            }
        }
    }

    /**
     * Removes every child page synchronously, allowing state loss, when the view is destroyed. It
     * returns early when there are none.
     */
    private fun removeChildFragments() {
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) return

        val transaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            transaction.remove(fragment)
        }
        transaction.commitNowAllowingStateLoss()
    }

    /**
     * Builds the tab strip from pages; tapping a title jumps to pages[index].id, which equals the
     * index. All titles stay white, so only the indicator line shows the selection.
     */
    private fun setupViewPager2() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount() = pages.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = pages[index].name
                    setOnClickListener {
                        viewPager2.currentItem = pages[index].id
                    }
                    normalColor = Color.WHITE
                    selectedColor = Color.WHITE
                    textSize = 18F
                }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                roundRadius = 1f
                lineHeight = ScreenUtils.dp2px(4).toFloat()
                lineWidth = ScreenUtils.dp2px(13).toFloat()
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                endInterpolator = DecelerateInterpolator(2.0F)
                startInterpolator = AccelerateInterpolator(2.0F)
                setColors(Color.WHITE)
            }
        }
        magicIndicator.navigator = commonNavigator
        // With four pages a limit of 4 keeps every GiftFragment alive. Each one stays registered
        // on EventBus and has its page-change callback attached.
        viewPager2.offscreenPageLimit = 4
        viewPager2.adapter = AppPageAdapter(this, pages)
        bindViewPager2(magicIndicator, viewPager2)
    }

    private fun bindViewPager2(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Forwards ViewPager2 scroll callbacks to the MagicIndicator by hand. It also maps the
        // selected position to pagerType, for example position 2 to BAG.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                pagerType = PagerType.values()[position]
                // The lucky bag header shows only on page 1, and the dress-up tabs only on page 3.
                luck_bag_header.visibility = if (position == 1) View.VISIBLE else View.GONE
                medalAvatar.visibility = if (position == 3) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun toInquiryDialog() {
        // Opened from onSendResp when a send fails with the insufficient-diamonds message; the
        // confirm button is handled by RechargeConfirmListener.
        val dialog = SelectDialog(requireContext())
            .setSubtitleText("钻石不足，是否前往购买？")
            .setCancelText("取消")
            .setConfirmText("确定")
        dialog.show()
        dialog.setConfirmListener(RechargeConfirmListener(this))
    }

    /**
     * 获取所选用户信息
     */
    private fun getGiftReceiverSelectorBean(userId: String): GiftReceiverSelectorBean? {
        // Linear scan over the receiver list. If several entries share a userid the last one wins,
        // and null means no match.
        var result: GiftReceiverSelectorBean? = null
        receiverSelectorList.forEach {
            if (userId == it.announcersUserInfo.userid) {
                result = it
            }
        }
        return result
    }

    private fun setupSelectRecyclerView() {
        // The receiver list must be set up before the count list because both pickers share
        // pickList.
        setupSelectUsers()
        setupSelectGiftNum()
    }

    /**
     * 初始化赠送对象列表
     */
    private fun setupSelectUsers() {
        // 座位 1000 为追加在列表末尾的占位项，不计入选中
        val placeholderBean = GiftReceiverSelectorBean()
        // A fresh placeholder is appended each time this runs.
        placeholderBean.seat = 1000
        receiverSelectorList.add(placeholderBean)

        // The adapter and the seat callback share receiverSelectorList, so flipping sel in one
        // place shows up in the other after notifyDataSetChanged.
        giftReceiverSelectorAdapter = GiftReceiverAdapter(receiverSelectorList, SeatClickCallback<Any>(this))
        giftObjectList.adapter = giftReceiverSelectorAdapter
        giftObjectList.layoutManager = LinearLayoutManager(context)
        // Syncs the header with whatever is already selected; an empty selection takes the
        // clearing branch of handleSelectInfo.
        handleSelectInfo(true)
    }

    /**
     * 初始化数量
     */
    private fun setupSelectGiftNum() {
        // Picking a count stores it globally, shows it in giftNumTv and hides both the list and
        // the overlay. The options themselves come from setupData.
        giftNumSelectorAdapter = GiftNumSelectorAdapter { num ->
            giftNum = num
            giftNumTv.text = num.toString()
            giftNumList.visibility = View.INVISIBLE
            pickList.visibility = View.GONE
        }
        giftNumList.adapter = giftNumSelectorAdapter
        giftNumList.layoutManager = LinearLayoutManager(context)
        giftNumSelectorAdapter.setupData()
    }

    /**
     * 检查选中
     */
    internal fun handleSelectInfo(clickFromSeat: Boolean) {
        // Counts the selected receivers, skipping the placeholder. Because ++selectCount is only
        // reached for those, only the first selected entry becomes targetId, targetName and
        // selectedSeat. Example: seats 2 and 5 selected gives seat 2 as the target, count 2, a
        // header showing "2" with the unit visible, and the line drawn at seat 2 with false.
        HLog.d(TAG, "选择用户====>")
        var selectCount = 0
        receiverSelectorList.forEachIndexed { _, bean ->
            if (bean.seat != 1000 && bean.sel && ++selectCount == 1) {
                targetId = bean.announcersUserInfo.userid
                targetName = bean.announcersUserInfo.name
                selectedSeat = bean.seat
                // seatsMap must hold every seat that can be selected; a missing key makes the !!
                // throw NullPointerException.
                giftLineView.setupSelectedSeat(SelectedSeat(selectedSeat, seatsMap[selectedSeat]!!))

                giftObjectAvatar.visibility = View.VISIBLE
                giftObjectAvatar.loadImage(bean.announcersUserInfo.url, placeholder = R.drawable.ic_login_logo)
                giftObjectNum.setPadding(0, 0, 0, 0)
                giftObjectNum.text = targetName
                giftObjectUnit.visibility = View.GONE
            }
        }

        // For two or more receivers the avatar is hidden and the text is padded 12dp. It shows the
        // all-seat label when allGift is set, otherwise the count with its unit.
        if (selectCount > 1) {
            if (allGift) {
                giftObjectAvatar.visibility = View.GONE
                giftObjectNum.setPadding(ScreenUtils.dp2px(12), 0, 0, 0)
                giftObjectNum.text = "全麦赠送"
                giftObjectUnit.visibility = View.GONE
            } else {
                giftObjectAvatar.visibility = View.GONE
                giftObjectNum.setPadding(ScreenUtils.dp2px(12), 0, 0, 0)
                giftObjectNum.text = selectCount.toString()
                giftObjectUnit.visibility = View.VISIBLE
            }
            giftLineView.setupSelectedSeat(SelectedSeat(selectedSeat, seatsMap[selectedSeat]!!), false)
        } else if (selectCount != 1 && selectedSeat != 9) {
            targetId = ""
            giftObjectAvatar.visibility = View.GONE
            giftObjectNum.setPadding(ScreenUtils.dp2px(12), 0, 0, 0)
            giftObjectNum.text = ""
            giftObjectUnit.visibility = View.GONE
            giftLineView.setupSelectedSeat(SelectedSeat(selectedSeat, seatsMap[selectedSeat]!!), clickFromSeat)
        }
    }

    private fun setupView() {
        // Backgrounds are built in code from a few ARGB colours. The send button uses a 13dp warm
        // gradient.
        val dp8 = ScreenUtils.dp2px(8)
        containerView.background = cornerShapeDrawable(
            solidColor = Color.parseColor("#F30B0E20"),
            topLeftRadius = dp8,
            topRightRadius = dp8
        )
        viewGiftCoinSplit.background =
            shapeDrawable(solidColor = Color.parseColor("#4DFFFFFF"), radius = ScreenUtils.dp2px(1))
        giftSend.background = GradientFactory.createWarmGradient(ScreenUtils.dp2px(13))
        giftObjectList.background = shapeDrawable(solidColor = Color.parseColor("#E6363D5D"), radius = dp8)
        giftNumList.background = shapeDrawable(solidColor = Color.parseColor("#E6363D5D"), radius = dp8)
        pickList.visibility = View.GONE
        giftObjectList.visibility = View.INVISIBLE
        giftNumList.visibility = View.INVISIBLE
        giftObjectNum.text = targetName
        // The header starts from the values setInitData stored, before any receiver is selected.
        giftNumTv.text = giftNum.toString()
        setupSelectRecyclerView()
        (activity as RoomActivity).getGiftSendView().setOnListener { _, _ ->
            handleSelectInfo(false)
        }
    }

    /**
     * Runs on the main thread; any seat change reloads the seat users.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventSeatChange: EventSeatChange) {
        requestUserInSeat()
    }

    /**
     * 麦上用户
     */
    private fun requestUserInSeat() {
        // The timestamp is added before signing, so it is covered by the sign value. The sign goes
        // in its own map next to the parameters, and SeatUserCallback handles the reply. Needs an
        // active channel, as the !! shows.
        val channelId = ModelManager.room().currentChannel()!!.channelId
        val map = mutableMapOf(
            "userId" to currentUserInfo(this).userId,
            "channelId" to channelId,
            "operateType" to "305"
        )
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        val signMap = mutableMapOf(
            Pair("sign", Md5Signer.sign(map))
        )
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
            signMap,
            41,
            map,
            SeatUserCallback(this)
        )
    }

    /**
     * 钱包API
     */
    internal fun requestWalletData() {
        // Same signing pattern as requestUserInSeat, with only the user id and a timestamp;
        // WalletInfoCallback handles the reply.
        val map = mutableMapOf(
            "userId" to currentUserInfo(this).userId
        )
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        val signMap = mutableMapOf(
            Pair("sign", Md5Signer.sign(map))
        )
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
            signMap,
            23,
            map,
            WalletInfoCallback(this)
        )
    }

    /**
     * 礼物列表，优先使用缓存
     */
    private fun loadGiftList(callback: Callback<List<GiftListItemBean>>?) {
        // A non-empty cached JSON list is parsed and replaces presentList. If presentList then
        // holds anything, from the cache or an earlier load, the callback gets it at once with
        // SUCCESS; otherwise the list is fetched from the network.
        if (GiftCache.giftListJson().isNotEmpty()) {
            val list = ReturnOfApi.getJsonType<List<GiftListItemBean>>(
                GiftCache.giftListJson(),
                object : TypeToken<List<GiftListItemBean>>() {}.type
            )
            presentList = list
        }
        if (presentList.isNotEmpty()) {
            callback?.onResult(Callback.SUCCESS, presentList)
        } else {
            requestGiftListFromNet(callback)
        }
    }

    private fun requestGiftListFromNet(callback: Callback<List<GiftListItemBean>>?) {
        // Asks for the first page of up to 200 gifts; GiftListCallback receives the reply along
        // with the caller's callback.
        val map = mutableMapOf(
            "current" to "1",
            "size" to "200"
        )
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        val signMap = mutableMapOf(
            Pair("sign", Md5Signer.sign(map))
        )
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
            signMap,
            22,
            map,
            GiftListCallback(this, callback)
        )
    }

    private fun requestBackpackGiftList(callback: Callback<List<BackpackGiftBean>>) {
        // Loads page 1 with up to 1000 entries. The failure lambda is empty, so on failure the
        // callback is never called.
        ModelManager.user().getBackpackGifts(1, 1000, BackpackGiftLoadHandler(this, callback), {
        })
    }

    private fun requestLuckyBagGiftList(callback: Callback<List<LuckyBagBean>>) {
        // Same paging as the backpack request, also with an empty failure handler.
        ModelManager.user().getLuckyBags(1, 1000, LuckyBagLoadHandler(this, callback), {
        })
    }

    private fun requestMedals(callback: Callback<List<UserMedal>>) {
        // Each call asks again and adds another observer; only a success reaches the callback.
        userMedalViewModel.getMedals().observe(viewLifecycleOwner, UserMedalObserver(this, callback))
    }

    private fun requestMount(callback: Callback<List<UserMount>>) {
        // Same pattern as requestMedals: each call observes the mounts LiveData again for the
        // view's lifetime.
        userMountViewModel.getMounts().observe(viewLifecycleOwner, AvatarLoadCallback<Any>(this, callback))
    }

    private fun requestAvatars(callback: Callback<List<UserAvatarFrame>>) {
        userAvatarFrameViewModel.getAvatarFrames().observe(viewLifecycleOwner, AvatarFrameObserver(this, callback))
    }

    /**
     * Without a threadMode, EventBus delivers this on the posting thread, which is wherever
     * ModelManager ran the send callback. On success only SendGiftResponse and
     * SendLuckyBagResponse update the diamond figure.
     */
    @Subscribe
    fun onSendResp(eventSendResp: EventSendResp) {
        if (eventSendResp.success) {
            val data = eventSendResp.data
            if (data is SendGiftResponse) {
                giftRechargePrice.text = data.diamondsAmount.toString()
            }
            if (data is SendLuckyBagResponse) {
                giftRechargePrice.text = data.diamondsAmount.toString()
            }
        } else {
            // Failure events must carry a String message; other data makes this cast throw. Only
            // an exact match with the insufficient-diamonds text opens the recharge prompt, and
            // every other message is shown as a toast.
            val message = eventSendResp.data as String
            if (message == "钻石不够") {
                toInquiryDialog()
            } else {
                ToastUtils.show(message)
            }
        }
    }

    fun onGiftSelect(selectedGift: SelectedGift) {
        HLog.d(TAG, "选择礼物==>${selectedGift.gift.name}")
        // Stops the send animation only when switching to a different gift id, not on the first
        // pick. Callers therefore run this before storing the new selection, which the comparison
        // relies on.
        val current = RoomGiftDialog.selectedGift
        if (current != null && current.gift.id != selectedGift.gift.id) {
            stopSendAnim()
        }
    }

    //背包
    fun onBagSelect(selectedItem: GiftItem) {
        // Same rule as onGiftSelect, applied to backpack items.
        val current = selectedBag
        if (current != null && current.id != selectedItem.id) {
            stopSendAnim()
        }
    }

    //福袋
    fun onLuckBagSelect(selectedItem: GiftItem) {
        // Does nothing while no bag is stored. The adapter's first auto-pick calls this before
        // storing, so the header stays empty then. Later onSelected on page 1 calls it with the
        // stored bag, the ids match, and the header is filled. The item must wrap a LuckyBagBean
        // or the cast throws.
        val current = selectedLuckyBag
        if (current != null) {
            if (current.id != selectedItem.id) {
                stopSendAnim()
            }
            val luckyBagBean = selectedItem.item as LuckyBagBean
            luck_bag_button.setOnClickListener {
                send()
            }
            luck_bag_desc.text = luckyBagBean.gameDescription
            luck_bag_name.text = selectedItem.name
            luck_bag_icon.loadImage(selectedItem.icon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from EventBus before removing the child pages, matching the registration in
        // onCreateView.
        EventBus.getDefault().unregister(this)
        removeChildFragments()
    }

    /**
     * Common wrapper for every list entry. item holds the source object, a GiftListItemBean,
     * LuckyBagBean, BackpackGiftBean, UserMedal, UserAvatarFrame or UserMount, and value is the
     * price shown. It is a plain class, so == compares identity.
     */
    class GiftItem(val item: Any, val id: Long, val icon: String, val name: String, val value: Int = 0)

    /**
     * rect is the item view's global visible rectangle. index is its position minus the grid's
     * firstPosition, which handleSnap reuses as a column offset.
     */
    class SelectedGift(
        val gift: GiftItem,
        val rect: Rect,
        val index: Int = 0
    )

    class SelectedSeat(val seat: Int, val rect: Rect)

    class EventSeatChange

    /**
     * reload=true makes page 3 request its list again, while false only rebinds the rows already
     * loaded.
     */
    class EventMedalAvatar(val selectItem: SelectItem, val reload: Boolean = true)

    /**
     * The success lambdas here post type 0 for gifts and 1 for lucky bags, and GiftFragment reacts
     * only to type 2. silent is not read in this code.
     */
    class EventSendResp(
        val success: Boolean = true,
        val data: Any? = null,
        val type: Int? = 0,
        val silent: Boolean? = false
    )

    /**
     * The declaration order must match the pages list, since onPageSelected indexes values() by
     * pager position.
     */
    enum class PagerType {
        GIFT, LIMIT, BAG, MEDAL_AVATAR
    }

    enum class SelectItem {
        MEDAL,
        AVATAR,
        MOUNT
    }

    class AppPageAdapter(fragment: Fragment, val pages: List<PageItem>) :
        FragmentStateAdapter(fragment) {

        /**
         * Every position gets a new GiftFragment carrying that position as its index.
         */
        override fun createFragment(position: Int): Fragment = GiftFragment.newInstance(position)

        override fun getItemCount() = pages.size
    }

    class PageItem(val id: Int, val name: String)

    interface RoomGiftDialogClick {
        fun onDismiss()
    }

    /**
     * One pager page. The index from its arguments picks which list it loads, and it works
     * directly on the parent RoomGiftDialog's fields and request methods.
     */
    class GiftFragment : HlxBaseFragment() {
        internal lateinit var binding: DialogRoomGiftsBinding
        /**
         * First visible grid position, stored by handleSnap and subtracted from an item's position
         * when a gift is clicked.
         */
        var firstPosition: Int = 0
        private lateinit var giftLineView: GiftLineView
        internal var index = 0
        /**
         * Read by GiftAdapter to decide whether dress-up rows may rewrite the shared send button
         * text.
         */
        var isSelected: Boolean = false
        private lateinit var roomGiftDialog: RoomGiftDialog

        companion object {
            fun newInstance(index: Int): GiftFragment {
                val bundle = Bundle()
                val fragment = GiftFragment()
                // The index travels through the arguments Bundle so onCreate can read it back
                // after recreation.
                bundle.putInt("index", index)
                fragment.arguments = bundle
                return fragment
            }
        }

        override fun bindContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): ViewDataBinding {
            // The page layout comes from the shared dialog_room_gifts data-binding layout for
            // every index.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_room_gifts,
                container,
                false
            )
            return binding
        }

        override fun init() {
            // Five columns on every page; pages 1 to 3 also reserve 58dp of bottom padding, while
            // page 0 keeps none.
            binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
            binding.recyclerView.addItemDecoration(SpacingItemDecoration())
            when (index) {
                0 -> {
                    roomGiftDialog.loadGiftList(GiftListCallback2<Any>(this))
                }
                1 -> {
                    binding.recyclerView.setPadding(0, 0, 0, ScreenUtils.dp2px(58))
                    roomGiftDialog.requestLuckyBagGiftList(LuckyBagListCallback<Any>(this))
                }
                2 -> {
                    binding.recyclerView.setPadding(0, 0, 0, ScreenUtils.dp2px(58))
                    roomGiftDialog.requestBackpackGiftList(BackpackGiftListCallback<Any>(this))
                }
                3 -> {
                    binding.recyclerView.setPadding(0, 0, 0, ScreenUtils.dp2px(58))
                    // The dress-up page loads only the kind currently held in
                    // RoomGiftDialog.selectItem.
                    when (RoomGiftDialog.selectItem) {
                        SelectItem.MEDAL -> roomGiftDialog.requestMedals(MedalListCallback<Any>(this))
                        SelectItem.AVATAR -> roomGiftDialog.requestAvatars(AvatarFrameListCallback(this))
                        SelectItem.MOUNT -> roomGiftDialog.requestMount(MountPageCallback(this))
                    }
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            EventBus.getDefault().register(this)
            arguments?.let {
                index = it.getInt("index")
            }
            // The page must be a child of RoomGiftDialog, or this cast throws. It also needs the
            // parent's views already found, which holds because the pager is set up after
            // initView.
            roomGiftDialog = parentFragment as RoomGiftDialog
            giftLineView = roomGiftDialog.giftLineView
            // Every created page adds its own callback to the parent's pager, and nothing here
            // removes it.
            roomGiftDialog.viewPager2.registerOnPageChangeCallback(GiftPageChangeCallback(this))
        }

        override fun onDestroy() {
            EventBus.getDefault().unregister(this)
            super.onDestroy()
        }

        @Subscribe
        fun onSendResp(eventSendResp: EventSendResp) {
            // Delivered on the posting thread. Only the backpack page, index 2, reloads its list
            // after a successful type 2 send.
            if (eventSendResp.success) {
                val type = eventSendResp.type
                if (type != null && type == 2 && index == 2) {
                    (parentFragment as RoomGiftDialog).requestBackpackGiftList(BackpackGiftCallback(this))
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun refresh(onRefresh: EventMedalAvatar) {
            HLog.d(logTag(), "EventMedalAvatar=======> 收到Event")
            // Only the dress-up page reacts. A reload rebuilds the grid's layout manager and
            // requests the kind in RoomGiftDialog.selectItem; the event's own selectItem is not
            // read.
            if (index == 3) {
                if (onRefresh.reload) {
                    binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
                    when (RoomGiftDialog.selectItem) {
                        SelectItem.MEDAL -> roomGiftDialog.requestMedals(MedalCallback(this))
                        SelectItem.AVATAR -> roomGiftDialog.requestAvatars(AvatarFrameCallback(this))
                        SelectItem.MOUNT -> roomGiftDialog.requestMount(MountRefreshCallback(this))
                    }
                } else {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }

        fun onSelected() {
            // Only the gift page enables the line view and every other page disables it. Page 1
            // refills the lucky bag header from the stored bag, and page 3 reloads its list.
            when (index) {
                0 -> {
                    giftLineView.enable()
                }
                1 -> {
                    if (RoomGiftDialog.selectedLuckyBag != null) {
                        roomGiftDialog.onLuckBagSelect(RoomGiftDialog.selectedLuckyBag!!)
                    }
                    giftLineView.disable()
                }
                3 -> {
                    // Passing MEDAL here does not force medals, since refresh reads
                    // RoomGiftDialog.selectItem.
                    refresh(EventMedalAvatar(SelectItem.MEDAL))
                    giftLineView.disable()
                }
                else -> {
                    giftLineView.disable()
                }
            }
        }

        /**
         * Keeps the selection in the same column offset after the grid scrolls. The offset is
         * stepped back by 5 until it lands inside the data. Example: size 12, firstPosition 10,
         * offset 3 gives index 13, then 8, with offset -2. Requires selectedGift to be set and the
         * data to be non-empty.
         */
        internal fun handleSnap(firstPosition: Int, adapter: GiftAdapter) {
            this.firstPosition = firstPosition
            val selectedGift = RoomGiftDialog.selectedGift!!
            var offset = selectedGift.index
            var giftIndex = firstPosition + offset
            HLog.d(logTag(), "当前选择礼物==> firstPosition:$firstPosition index:$offset giftIndex:$giftIndex")
            // In range, the stored rect is kept and the line view is not moved; only the gift
            // behind the same column changes.
            if (giftIndex < adapter.data.size) {
                val item = adapter.data[giftIndex]
                HLog.d(RoomGiftDialog.TAG, "当前选择礼物==> $index $firstPosition  ${item.name}")
                val current = RoomGiftDialog.selectedGift
                if (current != null) {
                    val newGift = SelectedGift(item, current.rect, offset)
                    roomGiftDialog.onGiftSelect(newGift)
                    RoomGiftDialog.selectedGift = newGift
                }
            } else {
                // Steps back one row of five at a time until the index fits. This needs non-empty
                // data, or the loop never stops.
                while (giftIndex >= adapter.data.size) {
                    giftIndex -= 5
                    offset -= 5
                }
                val item = adapter.data[giftIndex]
                HLog.d(RoomGiftDialog.TAG, "当前选择礼物==> $giftIndex $firstPosition ${item.name}")
                // findViewByPosition returns null for a position that isn't laid out, and then
                // rect stays empty.
                val view = binding.recyclerView.layoutManager?.findViewByPosition(giftIndex)
                val rect = Rect()
                view?.getGlobalVisibleRect(rect)
                val newGift = SelectedGift(item, rect, offset)
                roomGiftDialog.onGiftSelect(newGift)
                RoomGiftDialog.selectedGift = newGift
                roomGiftDialog.giftLineView.setupSelectedGift(SelectedGift(item, rect))
            }
        }
    }

    /**
     * Binds every GiftItem kind into the same grid cell and keeps the selection in
     * RoomGiftDialog's companion fields. The list passed in is copied by toMutableList.
     */
    class GiftAdapter(val fragment: GiftFragment, list: List<GiftItem>?) :
        BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.item_room_gift, list?.toMutableList()) {

        /**
         * Recomputed on every getItem call by scanning all data. It is true when any medal, frame
         * or mount in the list is showing.
         */
        private var hasItemInUse: Boolean = false
        internal var onItemLayout: ((Int) -> Unit)? = null
        private var diamondDrawable: Drawable
        private var potatoDrawable: Drawable

        /**
         * Both price icons are built once with fixed bounds, 9x7dp and 8x8dp. setCompoundDrawables
         * draws a drawable at its bounds, so they must be set here.
         */
        init {
            val diamond = ResourceUtils.getDrawable(R.drawable.icon_room_gift_diamond_logo)!!
            diamond.setBounds(0, 0, ScreenUtils.dp2px(9), ScreenUtils.dp2px(7))
            diamondDrawable = diamond
            val potato = ResourceUtils.getDrawable(R.drawable.icon_room_gift_potato_logo)!!
            potato.setBounds(0, 0, ScreenUtils.dp2px(8), ScreenUtils.dp2px(8))
            potatoDrawable = potato
        }

        /**
         * Returns a new 1dp stroke, 8dp radius outline on each call, so no two rows share a
         * drawable.
         */
        private fun selectedBackground(): Drawable {
            return shapeDrawable(
                strokeColor = Color.parseColor("#F4DE18"),
                strokeWidth = ScreenUtils.dp2px(1),
                radius = ScreenUtils.dp2px(8)
            )
        }

        private fun observeLayout(holder: BaseViewHolder) {
            // Runs for every bound row, but only when setOnItemLayoutListener has supplied a
            // listener.
            if (onItemLayout != null) {
                // Reports the item's laid-out size once (the gift page's bottom padding is worked
                // out from it).
                holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(SeatLayoutListener(this, holder))
            }
        }

        fun setOnItemLayoutListener(listener: ((Int) -> Unit)?) {
            onItemLayout = listener
        }

        /**
         * Refreshes hasItemInUse before returning the item, so convert sees the current state of
         * the whole list.
         */
        override fun getItem(position: Int): GiftItem {
            hasItemInUse = false
            for (giftItem in data) {
                when (val origin = giftItem.item) {
                    is UserMount -> if (origin.showing) hasItemInUse = true
                    is UserMedal -> if (origin.showing) hasItemInUse = true
                    is UserAvatarFrame -> if (origin.showing) hasItemInUse = true
                }
            }
            return super.getItem(position)
        }

        override fun convert(holder: BaseViewHolder, item: GiftItem) {
            // The adapter works only inside a GiftFragment whose parent is RoomGiftDialog. The
            // dialog is also wrapped in a Ref so the listener classes can use it.
            val dialog = fragment.parentFragment as RoomGiftDialog
            val dialogRef = Ref.ObjectRef<RoomGiftDialog>().apply { element = dialog }
            // The position is captured at bind time, and the click listener below uses that
            // captured value.
            val position = holder.layoutPosition
            holder.getView<ImageView>(R.id.gift_item_img).loadImage(item.icon)
            holder.setText(R.id.gift_item_name, item.name)
            // The count badge is hidden by default; only backpack items show it again.
            holder.setGone(R.id.gift_item_count, true)
            when (val origin = item.item) {
                is GiftListItemBean -> {
                    val priceView = holder.getView<TextView>(R.id.gift_item_price)
                    // Type 0 prices get the diamond icon, and every other type gets the potato
                    // icon.
                    val drawable = if (origin.type == 0) diamondDrawable else potatoDrawable
                    priceView.text = item.value.toString()
                    priceView.setCompoundDrawables(drawable, null, null, null)
                    // Auto-selects the first gift only after layout (400 ms later, once the list has
                    // settled), because getGlobalVisibleRect needs a measured view. The listener
                    // removes itself so this runs once.
                    if (RoomGiftDialog.selectedGift == null && position == 0) {
                        val itemView = holder.itemView
                        itemView.viewTreeObserver.addOnGlobalLayoutListener(GiftListLayoutListener(itemView, dialogRef, item))
                    }
                    holder.setVisible(R.id.tv_time_limit_tag, origin.isTimeLimit == 1)
                    holder.itemView.setOnClickListener {
                        val rect = Rect()
                        holder.itemView.getGlobalVisibleRect(rect)
                        // Example: a click at position 12 with firstPosition 10 stores offset 2.
                        // onGiftSelect runs before the new gift is stored so it can compare with
                        // the old one.
                        val selected = SelectedGift(item, rect, position - fragment.firstPosition)
                        dialog.onGiftSelect(selected)
                        RoomGiftDialog.selectedGift = selected
                        dialog.giftLineView.setupSelectedGift(selected)
                    }
                }
                is LuckyBagBean -> {
                    val priceView = holder.getView<TextView>(R.id.gift_item_price)
                    val drawable = if (origin.type == 0) diamondDrawable else potatoDrawable
                    priceView.text = item.value.toString()
                    priceView.setCompoundDrawables(drawable, null, null, null)
                    // When no bag is chosen, position 0 is highlighted and stored. The following
                    // check compares by identity, so after the list reloads with new GiftItem
                    // objects the stored bag no longer matches any row.
                    if (RoomGiftDialog.selectedLuckyBag == null && position == 0) {
                        holder.itemView.background = selectedBackground()
                        dialog.onLuckBagSelect(item)
                        RoomGiftDialog.selectedLuckyBag = item
                        HLog.i(RoomGiftDialog.TAG, "选择的福袋 => ${RoomGiftDialog.selectedLuckyBag?.name}")
                    }
                    if (RoomGiftDialog.selectedLuckyBag == item) {
                        holder.itemView.background = selectedBackground()
                        RoomGiftDialog.selectedLuckyBag = item
                        HLog.i(RoomGiftDialog.TAG, "选择的福袋 => ${RoomGiftDialog.selectedLuckyBag?.name}")
                    } else {
                        holder.itemView.background = null
                    }
                    holder.itemView.setOnClickListener(GiftSeatAddClickListener(this, dialogRef, item))
                }
                is BackpackGiftBean -> {
                    val priceView = holder.getView<TextView>(R.id.gift_item_price)
                    val drawable = if (origin.type == 0) diamondDrawable else potatoDrawable
                    priceView.text = item.value.toString()
                    priceView.setCompoundDrawables(drawable, null, null, null)
                    // Backpack rows show how many of the gift are held.
                    holder.setGone(R.id.gift_item_count, false)
                    holder.setText(R.id.gift_item_count, origin.count.toString())
                    if (RoomGiftDialog.selectedBag == null && position == 0) {
                        holder.itemView.background = selectedBackground()
                        dialog.onBagSelect(item)
                        RoomGiftDialog.selectedBag = item
                        HLog.i(RoomGiftDialog.TAG, "选择的福袋 => ${RoomGiftDialog.selectedBag?.name}")
                    }
                    val selected = RoomGiftDialog.selectedBag
                    // Backpack selection is matched by id, so it still highlights after the list
                    // reloads.
                    if (selected != null && selected.id == item.id) {
                        holder.itemView.background = selectedBackground()
                        RoomGiftDialog.selectedBag = item
                        HLog.i(RoomGiftDialog.TAG, "选择的福袋 => ${RoomGiftDialog.selectedBag?.name}")
                    } else {
                        holder.itemView.background = null
                    }
                    holder.setVisible(R.id.tv_time_limit_tag, origin.isTimeLimit == 1)
                    holder.itemView.setOnClickListener(GiftSeatRemoveClickListener(this, dialogRef, item))
                }
                is UserMedal -> {
                    // Status text depends only on showing. When this page is active and nothing in
                    // the list is showing, the send button reads "use".
                    holder.setText(R.id.gift_item_price, if (!origin.showing) "未使用" else "使用中")
                    if (fragment.isSelected && !hasItemInUse) {
                        dialog.giftSend.text = context.getString(R.string.ubp_use)
                    }
                    // Position 0 becomes the default medal when none is chosen, so the send button
                    // always has a target on this page.
                    if (RoomGiftDialog.selectedMedal == null && position == 0) {
                        RoomGiftDialog.selectedMedal = item
                    }
                    val selected = RoomGiftDialog.selectedMedal
                    if (selected != null && selected.id == item.id) {
                        holder.itemView.background = selectedBackground()
                        RoomGiftDialog.selectedMedal = item
                        if (fragment.isSelected) {
                            // The label for a selected medal is take-off when it is showing,
                            // otherwise use. Medals have no replace label.
                            dialog.giftSend.text = if (origin.showing)
                                context.getString(R.string.ubp_take_off)
                            else
                                context.getString(R.string.ubp_use)
                        }
                    } else {
                        holder.itemView.background = null
                    }
                    holder.itemView.setOnClickListener(GiftSeatHideClickListener(this, item))
                }
                is UserAvatarFrame -> {
                    holder.setText(R.id.gift_item_price, if (!origin.showing) "未使用" else "使用中")
                    if (fragment.isSelected && !hasItemInUse) {
                        dialog.giftSend.text = context.getString(R.string.ubp_use)
                    }
                    if (RoomGiftDialog.selectedAvatar == null && position == 0) {
                        RoomGiftDialog.selectedAvatar = item
                    }
                    val selected = RoomGiftDialog.selectedAvatar
                    if (selected != null && selected.id == item.id) {
                        holder.itemView.background = selectedBackground()
                        RoomGiftDialog.selectedAvatar = item
                        if (fragment.isSelected) {
                            // The label is take-off if this frame is showing, replace if another
                            // item in the list is showing, otherwise use.
                            dialog.giftSend.text = when {
                                origin.showing -> context.getString(R.string.ubp_take_off)
                                hasItemInUse -> context.getString(R.string.ubp_replace)
                                else -> context.getString(R.string.ubp_use)
                            }
                        }
                    } else {
                        holder.itemView.background = null
                    }
                    holder.itemView.setOnClickListener(GiftSeatLockClickListener(this, item))
                }
                is UserMount -> {
                    holder.setText(R.id.gift_item_price, if (!origin.showing) "未使用" else "使用中")
                    if (fragment.isSelected && !hasItemInUse) {
                        dialog.giftSend.text = context.getString(R.string.ubp_use)
                    }
                    if (RoomGiftDialog.selectedMount == null && position == 0) {
                        RoomGiftDialog.selectedMount = item
                    }
                    val selected = RoomGiftDialog.selectedMount
                    if (selected != null && selected.id == item.id) {
                        holder.itemView.background = selectedBackground()
                        RoomGiftDialog.selectedMount = item
                        if (fragment.isSelected) {
                            // Same three labels as avatar frames, decided in the same order.
                            dialog.giftSend.text = when {
                                origin.showing -> context.getString(R.string.ubp_take_off)
                                hasItemInUse -> context.getString(R.string.ubp_replace)
                                else -> context.getString(R.string.ubp_use)
                            }
                        }
                    } else {
                        holder.itemView.background = null
                    }
                    holder.itemView.setOnClickListener(GiftSeatUnlockClickListener(this, item))
                }
            }
            // Runs after the type branch, for every row whatever its kind.
            observeLayout(holder)
        }
    }
}
