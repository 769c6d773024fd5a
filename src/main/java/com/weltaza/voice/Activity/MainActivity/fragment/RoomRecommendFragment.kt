/*
 * Shows the home recommendation list as a multi-type grid: one banner row followed by one row per
 * category. On the first resume after the view is created, loadHomeRecommend fetches data and
 * handleData replaces the adapter items, then restarts a handler loop. After 7 seconds each loop
 * round schedules row refreshes for categories whose loopRoom() returns true, spread over random
 * delays under 5 seconds, and queues the next round 10 seconds later. A RefreshRecommendEvent
 * reloads the list the same way, and onDestroyView clears the pending messages, the binding and
 * the loaded flag.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.welvavan.http.bean.Banner
import com.welvavan.http.bean.Category
import com.welvavan.http.bean.MyHomeRecommendBean
import com.welvavan.potato.activity.share.OperationActivity
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.weltaza.voice.Other.event.RefreshRecommendEvent
import com.weltaza.voice.R
import com.weltaza.voice.databinding.FragmentRoomRecommendBinding
import com.common.ui.toast.showToast
import com.network.api.ApiClient
import com.weltaza.voice.ui.account.AccountHelper
import com.weltaza.voice.ui.home.adapter.ChattingAdapter
import com.weltaza.voice.ui.home.adapter.BannerViewBinder
import com.weltaza.voice.ui.home.listener.BannerClickListener
import com.weltaza.voice.ui.home.listener.BannerActionListener
import com.weltaza.voice.ui.home.listener.CategoryClickListener
import com.weltaza.voice.ui.home.listener.RefreshLayoutListener
import com.weltaza.voice.ui.home.listener.RecommendSpanSizeLookup
import com.weltaza.voice.ui.home.listener.CategoryActionListener
import java.lang.ref.WeakReference
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页 - 推荐房间列表
 */
class RoomRecommendFragment : RoomBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and every use goes through ?. so
     * callbacks that arrive without a view do nothing.
     */
    private var binding: FragmentRoomRecommendBinding? = null

    private lateinit var mAdapter: MultiTypeAdapter
    /**
     * Assigned in onViewCreated, which must run before onDestroyView, since onDestroyView reads it
     * without a check.
     */
    private lateinit var mLoopHandler: LoopHandler

    /**
     * Set only when a fetch returns data, and reset with the view so a recreated view loads again
     * on its next resume.
     */
    private var mInited = false

    private fun updateRvItem(pos: Int) {
        // A refresh that comes while the fragment is paused or the list is scrolling is dropped,
        // not retried, and the next loop round schedules that row again.
        if (isResumed && binding?.rv?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            Log.d(TAG, "刷新了推荐房间")
            mAdapter.notifyItemChanged(pos)
        }
    }

    private fun initView() {
        binding?.run {
            /*下拉刷新*/
            swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
            swipeRefresh.setColorSchemeResources(R.color.colorPotato)

            this@RoomRecommendFragment.binding?.refreshLayout?.a(RefreshLayoutListener)
            rv.layoutManager = GridLayoutManager(this@RoomRecommendFragment.requireContext(), 1).apply {
                spanSizeLookup = RecommendSpanSizeLookup()
            }
            rv.setHasFixedSize(true)

            mAdapter = MultiTypeAdapter()
            // Banners are registered under List because handleData adds bean.banners as one item
            // at position 0.
            mAdapter.register(List::class.java, BannerViewBinder(this@RoomRecommendFragment, BannerClickListener(this@RoomRecommendFragment), BannerActionListener(this@RoomRecommendFragment)))
            mAdapter.register(Category::class.java, ChattingAdapter(CategoryClickListener(this@RoomRecommendFragment), CategoryActionListener))
            rv.adapter = mAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration is paired with the unregister in onDestroyView, so events follow the view's
        // lifetime rather than the fragment's.
        EventBus.getDefault().register(this)
        this.binding = FragmentRoomRecommendBinding.inflate(inflater)
        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Removes every queued round and row message, so no refresh fires against a nulled
        // binding.
        mLoopHandler.removeCallbacksAndMessages(null)
        binding = null
        mInited = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument Handler constructor binds to the current thread's looper, so messages
        // are handled on the main thread.
        mLoopHandler = LoopHandler(this)
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!mInited) {
            loadHomeRecommend()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshRecommendEvent) {
        // Stops the refresh indicator at once, before the fetch, and leaves mInited untouched.
        binding?.refreshLayout?.finishRefresh(0)
        ApiClient.getInstance().getHomeRecommend()?.apply {
            handleData(this)
        }
    }

    private fun loadHomeRecommend() {
        ApiClient.getInstance().getHomeRecommend()?.apply {
            // A null result leaves the flag false, so the next onResume tries again.
            mInited = true
            handleData(this)
        }
    }

    private fun handleData(bean: MyHomeRecommendBean) {
        // With three categories the list holds four items, the banners at index 0 and the
        // categories at indexes 1 to 3.
        val dataList = ArrayList<Any>()
        dataList.add(bean.banners)
        bean.recommend.categorys.forEach {
            dataList.add(it)
        }
        mAdapter.items = dataList
        mAdapter.notifyDataSetChanged()

        // Clearing first keeps repeated loads from running loops side by side, and the first round
        // follows 7 seconds later.
        mLoopHandler.removeCallbacksAndMessages(null)
        mLoopHandler.sendEmptyMessageDelayed(MSG_LOOP_ROUND, 7_000)
    }

    private fun loopRecommendRoom() {
        if (isResumed) {
            mAdapter.items.forEachIndexed { index, data ->
                if (data is Category && data.loopRoom()) {
                    val message = Message.obtain()
                    message.what = MSG_LOOP_ROOM
                    message.arg1 = index
                    // The index is the adapter position and travels as arg1, and the delay falls
                    // between 0 and 4999 ms so the rows update at different times.
                    mLoopHandler.sendMessageDelayed(message, Random.nextLong(5_000))
                }
            }
        }
        // Scheduled even when the fragment is not resumed, so the rounds go on every 10 seconds
        // until onDestroyView removes them.
        mLoopHandler.sendEmptyMessageDelayed(MSG_LOOP_ROUND, 10_000)
    }

    companion object {

        const val TAG = "RoomRecommendFragment"

        const val MSG_LOOP_ROUND = 1

        const val MSG_LOOP_ROOM = 2
    }

    class LoopHandler(fragment: RoomRecommendFragment) : Handler() {

        /**
         * The weak reference keeps queued messages from holding the fragment, and once it is
         * collected, messages are ignored.
         */
        private val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            fragmentRef.get()?.apply {
                when (msg.what) {
                    MSG_LOOP_ROUND -> {
                        this.loopRecommendRoom()
                    }
                    MSG_LOOP_ROOM -> {
                        this.updateRvItem(msg.arg1)
                    }
                }
            }
        }
    }


    /*处理推荐的Banner的点击*/
    private fun handleBannerClick(banner: Banner) {
        // Without a user ID, every banner action is refused.
        if (!AccountHelper.of(this).hasUserId()) {
            "哎呀呀，获取用户ID失败~请重新登录后尝试。".showToast()
            return
        }
        // linkType 1 opens through the host MainActivity, and other types choose by jumpType,
        // where values other than 1 and 2 do nothing.
        if (banner.linkType == 1) {
            (requireActivity() as MainActivity).openLink(banner.linkValue, banner.lockedStatus)
        } else {
            when (banner.jumpType) {
                1 -> {
                    SimpleWebActivity.open(
                        requireActivity(),
                        banner.linkValue,
                        banner.title,
                        banner.titleStatus
                    )
                }
                2 -> {
                    OperationActivity.open(
                        requireActivity(),
                        banner.reportId,
                        banner.reportScene,
                        banner.reportExtra
                    )
                }
            }
        }
    }
}
