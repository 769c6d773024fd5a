/*
 * Hosts the home screen: a paged tab layout driven by a custom bottom bar, room entry through a
 * join-room dispatcher, and a queue of five start-up dialogs. onCreate sends a user who is not
 * logged in to the login route and stops. Otherwise it builds the dispatcher, views and observers,
 * then starts the dialog checks. Each dialog slot has two bits: one in mDialogDataAlready once its
 * data is loaded, and one in mDialogTip when it should be skipped. checkPopupDialog waits until
 * all five data bits are set, then shows the highest-priority slot not marked skip. The companion
 * functions give the helper classes access to this activity's private state.
 */
package com.weltaza.voice.Activity.MainActivity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.channel.AppSettings
import app.channel.RouteTargets
import app.channel.ServiceLocator
import app.util3.EmptyUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norrotix.fw.activity.messge.ReadPointViewModel
import com.google.gson.Gson
import com.welvavan.http.model.SignListInfo
import com.welvavan.potato.HlxContentFloatViewActivity
import app.room.join.SimpleJoinRoomInteraction as JoinRoomConfig
import app.room.join.RoomJoinDispatcher as JoinRoomDispatcher
import com.welvavan.potato.update.AppUpdateInfo
import com.welvavan.potato.update.UpdateDialog
import app.update.UpdateHelper
import com.welvavan.potato.view.dialog.PolicyUpdateDialog
import app.viewmodel.ConfigViewModel
import com.microquation.linkedme.android.LinkedME
import com.weltaza.voice.Activity.MainActivity.DialogFragment.FraudPreventionDialog
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SignInDialog
import app.ui.adapter.MainPagerAdapter
import app.systemmessage.viewmodel.SystemMessageViewModel
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternHintDialogFragment
import app.channel.UserModels
import com.weltaza.voice.Other.event.RefreshMessageListEvent
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.SelectDialog
import app.callback.LoadingUtils
import app.indicator.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date

/**
 * IChannelHandler's createRoom and joinOrReturnRoom both forward to joinRoomDispatcher, which is
 * lateinit and only assigned in initJoinRoomConfig.
 */
class MainActivity : HlxContentFloatViewActivity(), IChannelHandler {

    companion object {

        const val TAG = "MainActivity_DEV"


        /**
         * These are given to the dispatcher as its audio request codes in initJoinRoomConfig.
         * onRequestPermissionsResult matches them again to decide which room action to resume.
         */
        const val REQUEST_RETURN_ROOM = 101
        const val REQUEST_CREATE_ROOM = 102
        const val REQUEST_JOIN_ROOM = 103

        /**
         * Each tag is used both to show its dialog and to find it again in
         * removeNotNeedReshowFragment.
         */
        const val DIALOG_TAG_POLICY = "DIALOG_FRAGMENT_TAG_POLICY"
        const val DIALOG_TAG_UPDATE = "DIALOG_FRAGMENT_TAG_UPDATE"
        const val DIALOG_TAG_TEENAGER = "DIALOG_FRAGMENT_TAG_TEENAGER"
        const val DIALOG_TAG_FRAUD = "DIALOG_FRAGMENT_TAG_FRAUD"
        const val DIALOG_TAG_SIGN_IN = "DIALOG_FRAGMENT_TAG_SIGN_IN"


        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        // The start-up dialogs' observers and callbacks (app.indicator) reach this screen's state through these.
        fun setDialogFlagStatic(activity: MainActivity, pos: Int, popup: Boolean, check: Boolean = false) =
            activity.updateDialogTipDataWithCheck(pos, popup, check)

        /**
         * Marks a slot's data as loaded; when check is true it also runs checkPopupDialog.
         */
        fun setReadyFlagStatic(activity: MainActivity, pos: Int, check: Boolean) =
            activity.updateDialogDataAlreadyStatusWithCheck(pos, check)

        /**
         * Only updates the bottom tab visuals through updateBottomButtons; it does not change the
         * pager's page.
         */
        fun selectTab(activity: MainActivity, pos: Int) = activity.updateBottomButtons(pos)

        fun getLogTag(activity: MainActivity) = TAG

        fun getGson(activity: MainActivity) = activity.gson

        /**
         * Returns readPointViewModel, the one feeding the unread observers, not the
         * ConfigViewModel held in homeViewModel.
         */
        fun getHomeViewModel(activity: MainActivity) = activity.readPointViewModel

        fun getSystemMessageViewModel(activity: MainActivity) = activity.systemMessageViewModel

        fun fetchRecentSystemMessage(activity: MainActivity) = activity.fetchRecentSystemMessage()

        /**
         * The stored info is read by showUpdateDialog and by the appUpdateMode test in
         * needShowTeenagerPattern.
         */
        fun setUpdateInfo(activity: MainActivity, info: AppUpdateInfo?) {
            activity.mUpdateInfo = info
        }

        /**
         * This must hold a value before the sign-in slot is shown, because showSignInDialog
         * dereferences it with !!.
         */
        fun setSignListInfo(activity: MainActivity, info: SignListInfo?) {
            activity.mSignListInfo = info
        }

        /**
         * Stores the version that pendingValue later returns.
         */
        fun setPendingValue(activity: MainActivity, version: Int) {
            activity.mPolicyLastVersion = version
        }

    }

    override val enableRoomStateFloatView: Boolean
        get() = true

    /**
     * Does not call super, so back never finishes this activity.
     */
    override fun onBackPressed() {
        // 回到桌面，保持后台运行
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    // 各弹窗数据是否已拉取完成，按位记录
    private var mDialogDataAlready = 0
    // 各弹窗是否不需要弹出，按位记录
    private var mDialogTip = 0
    /**
     * Stays 0 until setPendingValue stores a version.
     */
    private var mPolicyLastVersion = 0

    /** The privacy version the policy dialog's agree stores (MainActivityLambda). */
    val pendingValue: Int
        get() = mPolicyLastVersion

    /**
     * Instance form of setDialogFlagStatic for callers that already hold the activity.
     */
    fun setDialogFlag(pos: Int, popup: Boolean, check: Boolean) = updateDialogTipDataWithCheck(pos, popup, check)

    private var mUpdateInfo: AppUpdateInfo? = null
    private var mSignListInfo: SignListInfo? = null

    private val gson = Gson()


    /*跳转房间*/
    private lateinit var joinRoomDispatcher: JoinRoomDispatcher


    /**
     * Supplies the system config, policy version and sign-in list LiveData observed by the check
     * steps in onCreate.
     */
    private val homeViewModel: ConfigViewModel by viewModels()

    /**
     * Created on first access and scoped to this activity, the same owner that viewModels() uses.
     */
    private val readPointViewModel: ReadPointViewModel by lazy {
        ViewModelProvider(this).get(ReadPointViewModel::class.java)
    }

    private val systemMessageViewModel: SystemMessageViewModel by viewModels()

    /**
     * The login check runs right after the layout is set. When it redirects, none of the later
     * setup runs, including the EventBus registration. initJoinRoomConfig comes next so that
     * joinRoomDispatcher is assigned before any room call can reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (checkIfNoLogin()) {
            return
        }


        initJoinRoomConfig()

        initView()

        initViewModel()

        loadConfig()

        loadSystemConfig()

        // checkTeenagerPattern and checkFraudPrevention set their slots directly without the check
        // flag, so they never open a dialog themselves. A dialog appears only when a later call
        // with check true finds all five data bits set.
        checkPolicy()

        checkUpdate()

        checkTeenagerPattern()

        checkFraudPrevention()

        checkSignIn()

        // Runs after the checks and drops any of the five dialogs that the fragment manager still
        // holds under their tags.
        removeNotNeedReshowFragment()

        EventBus.getDefault().register(this)
    }

    /**
     * Repeating the login check on each resume sends a user who logged out elsewhere to the login
     * route and finishes this screen.
     */
    override fun onResume() {
        super.onResume()
        checkIfNoLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first permission and the first grant result are examined. A result whose first
        // permission is not RECORD_AUDIO is ignored.
        permissions.let {
            if (it.isNotEmpty()) {
                when (it[0]) {
                    Manifest.permission.RECORD_AUDIO -> {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            when (requestCode) {
                                REQUEST_RETURN_ROOM -> {
                                    doReturnRoom()
                                }

                                REQUEST_CREATE_ROOM -> {
                                    doCreateRoom()
                                }

                                REQUEST_JOIN_ROOM -> {
                                    // Repeats the last join with the channel id and lock flag that
                                    // handleJumpRoom saved.
                                    handleJumpRoom(mChannelId, mIsLocked)
                                }
                            }
                        } else {
                            // A denial shows this notice and does not retry the room action.
                            SelectDialog(this, false, true)
                                .setSubtitleText("不授权麦克风权限，将无法使用聊天房间等")
                                .setCancelText("知道了")
                                .show()
                            return
                        }

                    }
                }
            }
        }
    }

    // 不保存状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }


    /**
     * Returns true after starting the login route and finishing this activity. Callers must stop
     * on true, as onCreate does.
     */
    private fun checkIfNoLogin(): Boolean {
        if (UserModels.get(this).isLogin()) {
            return false
        }
        LoadingUtils.of(this).start(RouteTargets.Login())
        finish()
        return true
    }

    /**
     * Holds the last requested room for the REQUEST_JOIN_ROOM replay. It stays empty and false
     * until the first handleJumpRoom.
     */
    private var mChannelId = ""
    private var mIsLocked = false

    override fun createRoom() {
        joinRoomDispatcher.createRoom()
    }

    /**
     * An isLock of 1 means locked; any other value, including 0, is treated as unlocked.
     */
    override fun joinOrReturnRoom(channelId: String, isLock: Int) {
        handleJumpRoom(channelId, 1 == isLock)
    }

    /**
     * Saves the arguments first, so a REQUEST_JOIN_ROOM permission result can repeat this exact
     * call.
     */
    private fun handleJumpRoom(channelId: String, isLocked: Boolean) {
        mChannelId = channelId
        mIsLocked = isLocked
        joinRoomDispatcher.handleJumpRoom(channelId, isLocked, "")
    }

    /**
     * Reached only from a granted REQUEST_CREATE_ROOM result. It calls jumpRoom, whereas
     * createRoom above calls the dispatcher's createRoom.
     */
    private fun doCreateRoom() {
        joinRoomDispatcher.jumpRoom()
    }

    private fun doReturnRoom() {
        joinRoomDispatcher.doReturnRoom()
    }


    /*
     * 初始化组建
     * */

    private fun initView() {
        // Swiping is disabled, so the page can only change through code. offscreenPageLimit 3
        // keeps up to three pages on each side of the current one alive.
        val pager =  findViewById<ViewPager2>(R.id.home_vp)
        pager.adapter = MainPagerAdapter(this)
        pager.offscreenPageLimit = 3
        pager.isUserInputEnabled = false
        // Marks the first tab selected before any click happens.
        updateBottomButtons(0)
        findViewById<LinearLayout>( R.id.ll_room).setOnClickListener(HomeTabZeroClick(this))
        findViewById<LinearLayout>(R.id.ll_dynamic_circle).setOnClickListener(HomeTabOneClick(this))
        findViewById<FrameLayout>(R.id.fl_message).setOnClickListener(HomeTabTwoClick(this))
        findViewById<LinearLayout>(R.id.ll_myself).setOnClickListener(HomeTabThreeClick(this))
        loadDynamicCircleTabIcon()
    }

    /**
     * pos 0 to 3 selects room, dynamic circle, message or myself. Each tab is selected only when
     * pos matches, so any other value clears every tab and shows the unselected circle.
     */
    private fun updateBottomButtons(pos: Int) {
        findViewById<ImageView>( R.id.iv_room).isSelected = (pos == 0)
        findViewById<TextView>(R.id.tv_room).isSelected = (pos == 0)
        // The circle tab swaps the visibility of two image views instead of toggling isSelected.
        // Each view holds its own animated image from loadDynamicCircleTabIcon.
        if (pos == 1) {
            findViewById<ImageView>(R.id.iv_dynamic_circle_unselect).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_dynamic_circle_selected).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_dynamic_circle_unselect).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_dynamic_circle_selected).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_dynamic_circle).isSelected = (pos == 1)
        findViewById<ImageView>( R.id.iv_message).isSelected = (pos == 2)
        findViewById<TextView>(R.id.tv_message).isSelected = (pos == 2)
        findViewById<ImageView>( R.id.iv_myself).isSelected = (pos == 3)
        findViewById<TextView>(R.id.tv_myself).isSelected = (pos == 3)
    }

    /**
     * Each image uses the matching static drawable as both placeholder and error image, so a
     * missing asset leaves the plain icon in place.
     */
    private fun loadDynamicCircleTabIcon() {
        // 加载圆圈未选中
        Glide.with(this)
            .load(GlideUtils.GLIDE_ASSETS_ROOM_PATH + "home_tab_dynamic_circle_unselect.gif")
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_home_circle_unselect)
                    .error(R.drawable.ic_home_circle_unselect)
            )
            .into(findViewById<ImageView>( R.id.iv_dynamic_circle_unselect))
        // 加载圆圈选中
        Glide.with(this)
            .load(GlideUtils.GLIDE_ASSETS_ROOM_PATH + "home_tab_dynamic_circle_selected.gif")
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_home_circle_selected)
                    .error(R.drawable.ic_home_circle_selected)
            )
            .into(findViewById<ImageView>( R.id.iv_dynamic_circle_selected))
    }

    /*
     * 初始化 ViewModel
     * */
    private fun initViewModel() {

        readPointViewModel.unreadLiveData.observe(this, UnreadBadgeObserver(this))

        readPointViewModel.unreadCount.observe(this, UnreadNumObserver(this))

        // After 8000 ms, toggleLoading runs again; it is the same call that loadConfig makes
        // before its request.
        LoadingUtils.of(this).runDelayed(8000) { _ ->
            toggleLoading()
        }
    }

    /**
     * Collects the tagged fragments first, then removes them all in one transaction.
     * commitAllowingStateLoss does not throw if the state has already been saved.
     */
    private fun removeNotNeedReshowFragment() {
        val actives: MutableList<Fragment> = java.util.ArrayList()
        val policyDialog =
            supportFragmentManager.findFragmentByTag(DIALOG_TAG_POLICY)
        if (policyDialog != null) {
            actives.add(policyDialog)
        }
        val updateDialog =
            supportFragmentManager.findFragmentByTag(DIALOG_TAG_UPDATE)
        if (updateDialog != null) {
            actives.add(updateDialog)
        }
        val teenagerDialog =
            supportFragmentManager.findFragmentByTag(DIALOG_TAG_TEENAGER)
        if (teenagerDialog != null) {
            actives.add(teenagerDialog)
        }
        val fraudDialog =
            supportFragmentManager.findFragmentByTag(DIALOG_TAG_FRAUD)
        if (fraudDialog != null) {
            actives.add(fraudDialog)
        }
        val signInDialog =
            supportFragmentManager.findFragmentByTag(DIALOG_TAG_SIGN_IN)
        if (signInDialog != null) {
            actives.add(signInDialog)
        }
        if (EmptyUtils.isCollectionNotEmpty(actives)) {
            val ft = supportFragmentManager.beginTransaction()
            for (active in actives) {
                ft.remove(active)
            }
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * 加载配置
     */
    private fun loadConfig() {
        toggleLoading()
        // toggleLoading runs before the request, which is sent with a fixed channel string.
        // LoginResultAction receives the result.
        ServiceLocator.getApiService().loadOnlineConfig("huawei", LoginResultAction(this))
    }

    /**
     * 加载系统配置
     */
    private fun loadSystemConfig() {
        homeViewModel.getSystemConfig().observe(this, SystemConfigObserver(this))
    }

    /**
     * 协议更新检测
     */
    private fun checkPolicy() {
        homeViewModel.getIntResponse().observe(this, PolicyVersionObserver(this))
    }

    /**
     * 版本更新检测
     */
    private fun checkUpdate() {
        // The result arrives in AppUpdateHandler rather than in a LiveData observed by this
        // activity.
        UpdateHelper.instance.checkUpdate(onResult = AppUpdateHandler(this))
    }

    /**
     * 签到数据
     */
    private fun checkSignIn() {
        homeViewModel.getSignList().observe(this, SignListObserver(this))
    }

    /**
     * 青少年模式检测
     */
    private fun checkTeenagerPattern() {
        // The teenager slot shows only for a user whose userTeenMode is 0 and who has not turned
        // off the reminder. Its data bit is set right away either way, because nothing here waits
        // on a remote result.
        if (ServiceLocator.getCurrentUser().userTeenMode == 0 && !AppSettings.isNotNotifyAgain()) {
            updateDialogTipDataWithCheck(3, true)
        } else {
            updateDialogTipDataWithCheck(3, false)
        }
        updateDialogDataAlreadyStatusWithCheck(3, true)
    }

    /**
     * 反诈弹窗检测，每天一次
     */
    private fun checkFraudPrevention() {
        // Date().date is the day of the month, 1 to 31, compared with the stored day. For example,
        // a stored 14 skips the dialog on the 14th and shows it on the 15th.
        if (Date().date != AppSettings.getFraudPreventionEveryDay()) {
            updateDialogTipDataWithCheck(4, true)
        } else {
            updateDialogTipDataWithCheck(4, false)
        }
        updateDialogDataAlreadyStatusWithCheck(4, true)
    }

    /**
     * 数据拉取完成
     *
     * @param pos
     */
    private fun updateDialogDataAlreadyStatusWithCheck(pos: Int, check: Boolean = false) {
        // Subtraction binds tighter than shl, so pos p sets bit 1 shl (5 - p). Positions 1 to 5
        // give 16, 8, 4, 2 and 1, which add up to the 31 that checkPopupDialog waits for. Setting
        // a bit again leaves the value unchanged.
        mDialogDataAlready = mDialogDataAlready or (1 shl 5 - pos)
        if (check) {
            checkPopupDialog()
        }
    }

    /**
     * 用户状态标记
     *
     * @param pos
     * @param popup
     */
    private fun updateDialogTipDataWithCheck(pos: Int, popup: Boolean, check: Boolean = false) {
        // A set bit means skip: popup true clears the slot's bit and popup false sets it. For pos
        // 2 with popup false, 0 becomes 8, which makes needShowUpdate false.
        mDialogTip = if (popup) {
            (1 shl 5 - pos).inv() and mDialogTip
        } else {
            1 shl 5 - pos or mDialogTip
        }
        if (check) {
            checkPopupDialog()
        }
    }


    /**
     * Each test reads the bit its slot owns: fraud pos 4 is 2, policy pos 1 is 16, sign-in pos 5
     * is 1, teenager pos 3 is 4 and update pos 2 is 8.
     */
    private fun needShowFraudPrevention() = (mDialogTip and 2) == 0
    private fun needShowPolicy() = (mDialogTip and 0x10) == 0
    private fun needShowSignIn() = (mDialogTip and 1) == 0
    private fun needShowTeenagerPattern(): Boolean {
        // This runs whenever checkPopupDialog reaches this test, even when the test returns false,
        // as long as no update info is held or its mode is not 3.
        if (mUpdateInfo == null || mUpdateInfo?.appUpdateMode != 3) {
            // 延迟1秒执行: a push or deep link stored before sign-in opens its screen now
            ServiceLocator.postDelayed(1000L, OpenSettingsAction(this))
            // 立即启动
            LinkedME.getInstance().setImmediate(true)
        }
        return (mDialogTip and 4) == 0
    }

    private fun needShowUpdate() = (mDialogTip and 8) == 0


    /**
     * 弹窗开始的条件
     */
    private fun checkPopupDialog() {
        // 五个弹窗的数据都已拉取完成
        if (mDialogDataAlready == 31) {
            // At most one dialog opens per call, in the order policy, update, teenager, fraud,
            // sign-in. Later slots wait for another call, and nothing here sets a slot's skip bit
            // after its dialog shows.
            if (needShowPolicy()) {
                Log.d(TAG, "协议更新弹窗需要弹出")
                showPolicyDialog()
            } else if (needShowUpdate()) {
                Log.d(TAG, "版本更新弹窗需要弹出")
                showUpdateDialog()
            } else if (needShowTeenagerPattern()) {
                Log.d(TAG, "青少年模式弹窗需要弹出")
                showTeenagerPatternDialog()
            } else if (needShowFraudPrevention()) {
                Log.d(TAG, "反诈弹窗需要弹出")
                showFraudPreventionDialog()
            } else if (needShowSignIn()) {
                Log.d(TAG, "签到弹窗需要弹出")
                showSignInDialog()
            }
        }
    }


    private fun showPolicyDialog() {
        val dialog: PolicyUpdateDialog = PolicyUpdateDialog.getInstance()
        dialog.setOnLinkClickListener(WebOpenLambda(this))
        dialog.setOnAgreeListener(MainActivityLambda(this))
        // The disagree listener is the PolicyDismissAction object itself, not an instance bound to
        // this activity.
        dialog.setOnDisagreeListener(PolicyDismissAction)
        dialog.show(supportFragmentManager, DIALOG_TAG_POLICY)

    }

    private fun showUpdateDialog() {
        // With no update info stored, nothing is shown and this pass of checkPopupDialog ends with
        // no dialog.
        mUpdateInfo?.let {
            val dialog = UpdateDialog.newInstance(
                it.versionCode,
                it.appUpdateMode,
                it.downloadUrl,
                it.updateContent,
                false
            )
            // Only the left button gets a handler here.
            dialog.setLeftBtnClickListener(SelectTab2Action(this))
            dialog.show(supportFragmentManager, DIALOG_TAG_UPDATE)
        }
    }

    //青少年模式
    private fun showTeenagerPatternDialog() {
        val dialog = TeenagerPatternHintDialogFragment.getInstance()
        // The dismiss callback is the only hook this screen sets on the teenager dialog.
        dialog.setDismissCallback(SelectTab3Action(this))
        dialog.showDialog(
            supportFragmentManager, DIALOG_TAG_TEENAGER
        )
    }

    //反诈
    private fun showFraudPreventionDialog() {
        val dialog: FraudPreventionDialog = FraudPreventionDialog.newInstance()
        dialog.setDismissCallback(SelectTab4Action(this))
        dialog.show(
            supportFragmentManager,
            DIALOG_TAG_FRAUD
        )
    }

    private fun showSignInDialog() {
        // Throws if mSignListInfo is null, so setSignListInfo must store the list before the
        // sign-in slot is reached.
        val dialog: SignInDialog = SignInDialog.newInstance(mSignListInfo!!)
        dialog.setDismissCallback(SelectTab5Action(this))
        dialog.show(
            supportFragmentManager, DIALOG_TAG_SIGN_IN
        )
    }

    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe
    fun onSendResp(event: RefreshMessageListEvent) {
        // Each RefreshMessageListEvent posted on the EventBus registered in onCreate asks the view
        // model to reload unread state.
        readPointViewModel.refreshUnread()
    }


    /*
     * 文本消息列表获取，最新一条
     * */
    private fun fetchRecentSystemMessage() {
        // Each call registers a new SystemMessageObserver on the LiveData that loadSystemMessages
        // returns.
        systemMessageViewModel.loadSystemMessages().observe(
            this,
            SystemMessageObserver(this)
        )
    }

    private fun initJoinRoomConfig() {
        // These three request codes are the ones onRequestPermissionsResult matches. The same
        // builder is passed as both builder arguments of the callback.
        val contentBuilder = JoinRoomConfig.ContentBuilder.newBuilder()
            .withCodeAudioCreate(REQUEST_CREATE_ROOM)
            .withCodeAudioJoin(REQUEST_JOIN_ROOM)
            .withCodeAudioReturn(REQUEST_RETURN_ROOM)
        val callback = JoinGroupDialogCallback(this, contentBuilder, contentBuilder)
        joinRoomDispatcher = JoinRoomDispatcher(this, callback)
    }

}
