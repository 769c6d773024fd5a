/*
 * Runs the room list screen: a channel ViewPager holding a single room fragment, a row of header
 * buttons, and an auto-switching operation event banner fed by a view model. onCreateView binds
 * the views, wires the channel pager and click listeners, and then sets up the banner and requests
 * its data. The banner switching runs on a main-thread Handler and is tracked by
 * operationEventBannerRunning. loopOperationEventBanner posts a delayed task, onPause clears every
 * pending post, and onResume starts it again.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.common.config.AppConfig2
import com.norrotix.fw.activity.home.channel.RecreationChannelFragment
import com.welvavan.potato.model.OperationEvent
import com.welvavan.potato.view.BannerIndicator
import com.welvavan.potato.view.BannerPageTransformer
import com.welvavan.potato.view.adapter.OperationEventAdapter
import app.viewmodel.OperationViewModel
import com.weltaza.voice.Activity.MainActivity.Adapter.ChannelPagerAdapter
import com.weltaza.voice.Activity.MainActivity.HomeActivity
import com.weltaza.voice.R
import com.weltaza.voice.Utils.StatsTracker

/**
 * 房间列表碎片
 */
class RoomListFragment : Fragment() {

    private var operationEventBannerIndex: Int = 0
    /**
     * True while a banner switch is posted on operationEventBannerHandler. A short list and
     * onPause clear it, and onResume reads it before posting again.
     */
    private var operationEventBannerRunning: Boolean = false
    companion object {
        const val TAG = "RoomListFragment"
        /**
         * Screen density written in onCreate. It lives in the companion, so every instance shares
         * it, and it stays 0 until the first onCreate runs.
         */
        var scale: Float = 0f
    }
    /**
     * 热门按钮  最新 创建房间 和排行
     */
    private var hotRoomList: TextView? = null
    private var newRoomList: TextView? = null
    private var hotRoomListLine: TextView? = null
    private var newRoomListLine: TextView? = null
    private var hotRoomListLl: LinearLayout? = null
    private var newRoomListLl: LinearLayout? = null
    private var createRoom: ImageView? = null
    private var ivRanking: ImageView? = null

    private lateinit var operationEventPager: ViewPager2
    private lateinit var operationEventIndicator: BannerIndicator
    /**
     * 搜索房间按钮
     */
    private var searchRoom: ImageView? = null
    /**
     * 各类 viewpager
     */
    private lateinit var viewPager: ViewPager
    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes of the
     * fragment's view.
     */
    private val operationViewModel by viewModels<OperationViewModel>()
    private val operationEvents = ArrayList<OperationEvent>()
    private val operationEventAdapter = OperationEventAdapter(operationEvents)
    /**
     * Bound to the main looper, so banner tasks run on the UI thread.
     */
    private val operationEventBannerHandler = Handler(Looper.getMainLooper())
    /**
     * 最新房间Fragment
     */
    private var roomNewListFragment = RecreationChannelFragment()

    /**
     * 首页频道点击回调，由 HomeActivity 提供
     */
    private val mainCallback: HomeActivity.MainChannelAdapterClick
        get() = (activity as HomeActivity).mainChannelAdapterClick

    /**
     * onCreateView 后初始化运营位适配器与轮播指示器。
     */
    private fun initOperationEventViewPager() {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. The type check guards
        // the cast before the overscroll glow is turned off.
        if (operationEventPager.getChildAt(0) is RecyclerView) {
            val recyclerView = operationEventPager.getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        operationEventPager.adapter = operationEventAdapter
        operationEventPager.setPageTransformer(BannerPageTransformer())
        operationEventIndicator.setupWithViewPager(operationEventPager)
        operationEventAdapter.registerAdapterDataObserver(OperationEventAdapterObserver(this))
        operationEventAdapter.setOnItemClickListener(OperationEventItemCallback(this))
    }

    /**
     * 轮播运营位Banner。
     */
    private fun loopOperationEventBanner() {
        // With zero or one event there is nothing to rotate. For example, a single banner item
        // clears the flag and posts nothing.
        val itemCount = operationEventAdapter.getItemCount()
        if (itemCount < 2) {
            operationEventBannerRunning = false
            return
        }
        // The count is captured here and handed to the task, so the task works with the item count
        // at posting time.
        operationEventBannerRunning = true
        //每 2 秒切换一页
        operationEventBannerHandler.postDelayed(
            OperationEventBannerTask(this, itemCount),
            2000L
        )
    }
    private fun initClick(){
        //设置单击事件
        hotRoomListLl?.setOnClickListener(HotRoomClickListener(this))
        newRoomListLl?.setOnClickListener(NewRoomClickListener(this))
        createRoom?.setOnClickListener(CreateRoomClickListener(this))
        searchRoom?.setOnClickListener(SearchRoomClickListener(this))
        ivRanking?.setOnClickListener(RankingClickListener(this))

    }
    //------------------------------ 生命周期-----------------------------------
    /**
     * 1、碎片创建时，初始化了页面渲染比例
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatsTracker.track(activity,activity?.application)
        super.onCreate(savedInstanceState)
        scale = resources.displayMetrics.density
    }
    /**
     * 2、碎片视图创建是填充布局
     */
    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_main_roomlist, container, false)
        viewPager = view.findViewById<ViewPager>(R.id.recyclerView)
        hotRoomList = view.findViewById<TextView>(R.id.hot_roomlist_tv)
        hotRoomListLine = view.findViewById<TextView>(R.id.hot_roomlist_line)
        newRoomList = view.findViewById<TextView>(R.id.new_roomlist_tv)
        newRoomListLine = view.findViewById<TextView>(R.id.new_roomlist_line)
        hotRoomListLl = view.findViewById<LinearLayout>(R.id.hot_roomlist_Ll)
        newRoomListLl = view.findViewById<LinearLayout>(R.id.new_roomlist_Ll)
        createRoom = view.findViewById<ImageView>(R.id.create_room_img)
        searchRoom = view.findViewById<ImageView>(R.id.search_room_img)
        ivRanking = view.findViewById<ImageView>(R.id.iv_ranking)
        operationEventPager = view.findViewById<ViewPager2>(R.id.pager_operation_events)
        operationEventIndicator = view.findViewById<BannerIndicator>(R.id.indicator_operation_events)
        //设置适配器 并传入 每个Fragment碎片
        viewPager.adapter = ChannelPagerAdapter(
            childFragmentManager,
            listOf(roomNewListFragment)
                    )
        //设置ViewPager页改变监听器
        viewPager.addOnPageChangeListener(RoomPageChangeListener(this))
        //初始化点击按钮事件
        initClick()
        // Set after the adapter and the page listener are attached, so the listener can react to
        // this selection. With one page, ViewPager clamps any stored index to 0.
        viewPager.currentItem = AppConfig2.getChannelIndex()
        // Must follow the findViewById calls above. The banner views are lateinit and would throw
        // if read before assignment.
        initOperationEventViewPager()
        // Runs here inside onCreateView and again on every onResume.
        requestOperationEvents()
        return view
    }
    fun requestOperationEvents() {
        // Observes with the view lifecycle owner, so delivery stops when the view is destroyed.
        // Each call, from onCreateView and each onResume, attaches another observer.
        operationViewModel.getOperationEvents(1).observe(viewLifecycleOwner, OperationEventsObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback and message on this handler, which stops the
        // banner while the fragment is paused.
        operationEventBannerHandler.removeCallbacksAndMessages(null)
        // Clearing the flag lets the next onResume post a fresh loop.
        operationEventBannerRunning = false
    }
    override fun onResume() {
        StatsTracker.track(activity,activity?.application)
        super.onResume()
        // The request is made before the banner check below, which reads the adapter's count as it
        // stands at this moment.
        requestOperationEvents()
        // Resume restarts the banner only with at least two items and only if no task is already
        // pending, so a second task never doubles the switching speed.
        if (operationEventAdapter.itemCount >= 2 && !operationEventBannerRunning) {
            loopOperationEventBanner()
        }
    }
}
