/*
 * Shows a bottom sheet that lists a room's current admins in a four-column grid and its audience
 * in a paged list, and lets the user grant or revoke admin rights. When the view is created, the
 * lists and listeners are set up, then one page of each list is requested with a signed POST.
 * Response callbacks from other classes feed the results back through the public handle methods,
 * which fill the adapters and settle the refresh or load-more state. Both lists share one
 * SwipeRefreshLayout, and each list keeps its own page counter, advanced only when data arrives.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.netframe.ReturnOfApi
import com.google.android.material.appbar.AppBarLayout
import app.room.adapter.RoomUserAdapter
import com.weltaza.voice.Activity.RoomActivity.Adapter.RoomUserAdminAdapter
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import com.weltaza.voice.R
import app.environment.map.RequestUtils
import app.util4.Md5Signer
import app.channel.ServiceLocator
import app.util2.ScreenUtils
import app.callback.LoadingUtils
import app.room.dialog.AdminListCallback
import app.room.dialog.AdminRecordsCallback
import app.room.dialog.AdminUndoClickListener
import app.room.dialog.AdminActionClickListener
import app.room.dialog.AdminScrollListener
import app.room.dialog.AdminOffsetListener
import app.room.dialog.AdminRefreshListener
import app.room.dialog.AdminLoadMoreListener
import app.room.dialog.AdminResultHandler
import app.room.dialog.RoomAdminResultHandler
import app.crash.getChannelModel
import app.room.user.toRoomUser

class RoomAdminDialog : DialogFragment() {

    /**
     * True after the view is destroyed; reset to false when a new view is created, so it tracks
     * whether this dialog currently has a view.
     */
    var destoryed = false

    lateinit var mAdminAdapter: RoomUserAdminAdapter
    /**
     * Next admin page to load; admin paging starts at 0, and page 0 replaces the list.
     */
    var mAdminPageIndex = 0


    lateinit var mAudienceAdapter: RoomUserAdapter
    /**
     * Next audience page to load; audience paging starts at 1, and page 1 replaces the list.
     */
    var mAudiencePageIndex = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_room_admin, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destoryed = true
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The sheet takes 65% of the screen height, e.g. a 2000 px screen gives a height of
            // 1300 px.
            lp.height = (ScreenUtils.getScreenHeight() * 0.65).toInt()
            lp.gravity = Gravity.BOTTOM
            // A dim amount of zero leaves the content behind the sheet undimmed.
            lp.dimAmount = 0.0f
            it.attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        destoryed = false
        initView()
        initData()
    }

    private fun showLoading() {
        // The indicator is tied to this dialog, and nothing in this class dismisses it;
        // hideLoading is the public way to do that.
        LoadingUtils
            .of(this@RoomAdminDialog)
            .show(requireActivity())
    }

    fun hideLoading() {
        LoadingUtils
            .of(this@RoomAdminDialog)
            .dismiss()
    }

    private fun initView() {
        // The adapters must be created before initRefreshListener runs, because it reads the
        // lateinit mAudienceAdapter and would throw if it were not yet set.
        initAdminLayout()
        initAudienceLayout()
        initRefreshListener()
    }

    private fun initData() {
        // Both requests go out at once, each with its counter's starting value (admins 0, audience
        // 1).
        getAdminList(mAdminPageIndex)
        getAudienceList(mAudiencePageIndex)
    }

    /**
     * @Description：获取管理数据
     */
    fun getAdminList(page: Int) {
        // Only page 0 shows the shared spinner, and the success and failure handlers clear it for
        // page 0.
        if (page == 0) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).isRefreshing = true
        }
        // Throws if there is no current user or channel.
        val user = ServiceLocator.userManager().currentUser()!!
        val channel = ServiceLocator.channelManager().currentChannel()!!
        // Admin requests differ from audience requests only by the powerType entry. Both ask for
        // 30 rows per page.
        val body: MutableMap<String, String> = mutableMapOf(
            "current" to page.toString(),
            "size" to "30",
            "operateType" to "308",
            "userId" to user.userId,
            "channelId" to channel.channelId,
            "powerType" to "ADMIN",
            "timestamp" to RequestUtils.currentTimeSeconds()

        )
        // The signature is computed from the finished body map, so any entry added after this line
        // would not be covered by it.
        val head=
            mapOf("sign" to Md5Signer.sign(body))

        ReturnOfApi.getInstance()
            .ReturnOfPostApiAboutPost(
                head,
                15, body,
                AdminListCallback(this, page))

    }

    /**
     * @Description：获取观众数据
     */
    fun getAudienceList(page: Int) {

        // Because audience paging starts at 1, the first automatic audience load does not start
        // the spinner; only an explicit call with 0 does.
        if (page == 0) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).isRefreshing = true
        }
        val user = ServiceLocator.userManager().currentUser()!!
        val channel = ServiceLocator.channelManager().currentChannel()!!
        val body: MutableMap<String, String> = mutableMapOf(
            "current" to page.toString(),
            "size" to "30",
            "operateType" to "308",
            "userId" to user.userId,
            "channelId" to channel.channelId, "timestamp" to RequestUtils.currentTimeSeconds()

        )
        val head  = mapOf("sign" to Md5Signer.sign(body))
        ReturnOfApi.getInstance()
            .ReturnOfPostApiAboutPost(
                head,
                15, body,
                AdminRecordsCallback(this, page))

    }

    private fun initRefreshListener() {

        requireView().findViewById<RecyclerView>(R.id.rv_admin_mange).addOnScrollListener(AdminScrollListener(this))


        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(AdminOffsetListener(this))

        //设置SwipeRefreshLayout下来的刷新颜色
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).setColorSchemeColors(resources.getColor(R.color.colorPotato))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).setOnRefreshListener(AdminRefreshListener(this))

        // Scrolling near the end loads the next audience page automatically, but not when the
        // first page is too short to fill the screen.
        mAudienceAdapter.loadMoreModule.setOnLoadMoreListener(AdminLoadMoreListener(this))
        mAudienceAdapter.loadMoreModule.isAutoLoadMore = true
        mAudienceAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    /**
     * @Description：初始化列表
     */
    private fun initAudienceLayout() {
        mAudienceAdapter = RoomUserAdapter(R.layout.item_admin)
        mAudienceAdapter.addChildClickViewIds(R.id.tv_action)
        mAudienceAdapter.setOnItemChildClickListener(AdminActionClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.rv_admin_mange).apply {
            adapter = mAudienceAdapter
        }
    }

    private fun initAdminLayout() {
        mAdminAdapter = RoomUserAdminAdapter(R.layout.item_admin_manage)
        mAdminAdapter.addChildClickViewIds(R.id.tv_undo_manage)
        mAdminAdapter.setOnItemChildClickListener(AdminUndoClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.rv_admin).apply {
            // The admin list is laid out as a grid of four users per row.
            layoutManager = GridLayoutManager(this@RoomAdminDialog.context, 4)
            adapter = mAdminAdapter
        }
    }


    //------------------------------------------- 处理数据结束 数据刷新-----------------------------------------------------------

    /**
     * @param page：页数
     * @Description：请求管理数据失败
     */
    fun handleRequestAdminDataFailureUI(page: Int) {
        // A failed later page marks load-more as failed so it can be retried, while a failed first
        // page just stops the spinner.
        if (page != 0) {
            mAdminAdapter.loadMoreModule.loadMoreFail()
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).isRefreshing = false
        }
    }

    fun handleRequestAdminDataSuccessUI(page: Int, pages: Int) {
        if (page != 0) {
            // Example: page 3 of 3 ends loading, while page 2 of 3 lets loading continue.
            if (page >= pages) {
                mAdminAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdminAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).isRefreshing = false
        }
    }



    fun handleRequestAudienceDataFailureUI(page: Int) {
        if (page != 0) {
            mAudienceAdapter.loadMoreModule.loadMoreFail()
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).isRefreshing = false
        }
    }

    fun handleRequestAudienceDataSuccessUI(page: Int, pages: Int) {
        if (page != 0) {
            if (page >= pages) {
                mAudienceAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAudienceAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).isRefreshing = false
        }
    }

    /**
     * 处理管理数据
     */
    fun handleAdminData(list: List<RoomBean.UserInfo>) {
        // The counter is read before it is advanced, so the first batch replaces the list and each
        // later batch is appended. E.g. 0 → setList, then 1 → addData.
        if (mAdminPageIndex == 0) {
            mAdminAdapter.setList(list)
        } else {
            mAdminAdapter.addData(list)
        }
        mAdminPageIndex++
    }

    fun handleAudienceData(list: List<RoomBean.UserInfo>) {
        // Same pattern as handleAdminData but keyed on 1, matching the audience starting page.
        if (mAudiencePageIndex == 1) {
            mAudienceAdapter.setList(list)
        } else {
            mAudienceAdapter.addData(list)
        }
        mAudiencePageIndex++
    }

    /**
     * @Description：新增管理
     */
    fun addManager(userInfo: RoomBean.UserInfo) {
        showLoading()
        // The true flag grants admin rights, and the result goes to AdminResultHandler.
        getChannelModel().setManager(userInfo.toRoomUser(), true, AdminResultHandler(this))
    }

    /**
     * @Description：移除管理
     */
    fun removeManager(userInfo: RoomBean.UserInfo) {
        showLoading()
        // The false flag revokes admin rights, with a different handler class from addManager.
        getChannelModel().setManager(userInfo.toRoomUser(), false, RoomAdminResultHandler(this))
    }

    companion object {

        /**
         * Creates the dialog with no arguments; all state comes from the current user and channel
         * when it loads.
         */
        fun newInstance(): RoomAdminDialog {
            return RoomAdminDialog()
        }
    }
}
