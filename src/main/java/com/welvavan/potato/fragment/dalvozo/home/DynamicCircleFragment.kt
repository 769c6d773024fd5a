/*
 * Builds the circle home tab. It holds a circle list, a banner of recommended rooms and a pager
 * with one CircleListFragment per tab, along with a message entry with an unread dot, a publish
 * button and a sex filter popup. renderHomeDynamicInfo fills the circles and the banner on every
 * answer, but creates the pages and the tab indicator only while pages is empty. Pull to refresh
 * and load more act on the page at currentTabIndex through the adapter property. A new sex filter
 * is written into every page before the visible one reloads. scheduleNextLoop restarts the banner
 * after the room last passed to showRoom has stayed for its refreshTime.
 */
package com.welvavan.potato.fragment.dalvozo.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.circle.image.AllCircleAdapter
import app.dalvozo.home.actions.CircleClickAction
import app.dalvozo.home.actions.CirclePageChangeListener
import app.dalvozo.home.actions.CirclePagerAdapter
import app.dalvozo.home.actions.CircleTabAdapter
import app.dalvozo.home.actions.DismissPopupAction
import app.dalvozo.home.actions.DynamicBannerClickListener
import app.dalvozo.home.actions.DynamicBannerPageListener
import app.dalvozo.home.actions.DynamicCircleLoadMoreListener
import app.dalvozo.home.actions.DynamicCircleModeOneAction
import app.dalvozo.home.actions.DynamicCircleModeTwoAction
import app.dalvozo.home.actions.DynamicCirclePopupDismissListener
import app.dalvozo.home.actions.DynamicCircleRefreshListener
import app.dalvozo.home.actions.HomeDynamicObserver
import app.dalvozo.home.actions.MessageOpenAction
import app.dalvozo.home.actions.PublishCircleAction
import app.dalvozo.viewmodel.DynamicCircleViewModel
import app.databinding.DynamicCircleBinding
import app.indicator.pager.PagerIndicatorBinder
import app.manager.CircleUnreadMsgManager
import app.manager.NetTaskLauncher
import app.text.setThrottledClickListener
import app.util2.ScreenUtils
import com.weltaza.voice.R
import com.welvavan.http.model.dalvozo.home.DynamicRecommendRoom
import com.welvavan.http.model.dalvozo.home.HomeDynamicInfo
import com.welvavan.potato.HlxBaseFragment
import com.youth.banner.adapter.BannerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The circle tab of the main screen: recommended rooms in a banner, then one post list per circle
 * tab, filtered by the publisher's sex (0 all, 1 and 2 from the filter popup).
 */
class DynamicCircleFragment : HlxBaseFragment() {
    companion object {
        /**
         * The label for each sex filter, indexed by sortType. The popup builds one row per entry
         * in this order.
         */
        private val SORT_NAMES = arrayOf("全部", "男生", "女生")

        fun getInstance() = DynamicCircleFragment()
    }

    lateinit var binding: DynamicCircleBinding
    private val viewModel: DynamicCircleViewModel by viewModels()
    /**
     * One page per tab, in tab order. renderHomeDynamicInfo fills it once, and it is never cleared
     * here.
     */
    private val pages = arrayListOf<CircleListFragment>()
    private val circleAdapter = AllCircleAdapter()
    /**
     * Index into pages of the tab on screen. The adapter getter reads pages with it, so it must
     * stay below the page count while pages is filled.
     */
    var currentTabIndex = 0
    var loadedInfo: HomeDynamicInfo? = null
    /**
     * Starts at 0, which selects the first label in init.
     */
    private var sortType = 0

    /** The page on screen, whose paging the pull to refresh and load more drive. */
    val adapter: CircleListFragment get() = pages[currentTabIndex]

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_circle, container, false)
        return binding
    }

    override fun init() {
        binding.titleText.text = "圈子"
        binding.genderFilter.text = SORT_NAMES[sortType]
        binding.swipeRefreshLayout.setOnRefreshListener(DynamicCircleRefreshListener(this))
        binding.swipeRefreshLayout.setOnLoadMoreListener(DynamicCircleLoadMoreListener(this))
        binding.circlePager.addOnPageChangeListener(CirclePageChangeListener(this))
        binding.msgClick.setThrottledClickListener(block = MessageOpenAction(this))
        binding.publishIcon.setThrottledClickListener(block = PublishCircleAction(this))
        // A new popup is built on every click.
        binding.genderFilter.setThrottledClickListener { showSortPopup() }
        circleAdapter.setClickListener(CircleClickAction(this))
        binding.circleList.adapter = circleAdapter
        binding.banner.setAdapter(RecommendRoomAdapter())
        binding.banner.setOnBannerListener(DynamicBannerClickListener<Any>(this))
        binding.banner.addOnPageChangeListener(DynamicBannerPageListener(this))
        // The message entry's point: comments and applause on my posts not yet seen (CircleUnreadMsgManager).
        CircleUnreadMsgManager.unreadCount.observe(viewLifecycleOwner) { binding.msgRedPoint.isVisible = it.commentCount + it.applaudCount > 0 }
        // Requested last, after the banner and the adapters it fills are attached.
        requestDynamicList()
    }

    /** Back on the tab (e.g. from the messages, which marks them seen), the unread count is asked again. */
    override fun onResume() {
        super.onResume()
        NetTaskLauncher.launchUnreadFetch()
    }

    fun requestDynamicList() {
        // Observed with viewLifecycleOwner. HomeDynamicObserver receives the fragment so it can
        // pass the answer on.
        viewModel.requestHomeDynamicInfo().observe(viewLifecycleOwner, HomeDynamicObserver(this))
    }

    /** Builds the tabs and pages from the first answer; later answers only refresh the rooms. */
    fun renderHomeDynamicInfo(info: HomeDynamicInfo) {
        loadedInfo = info
        // The circles and rooms are replaced on every answer, even after the pages exist.
        circleAdapter.setData(info.circles)
        binding.banner.setDatas(info.recommendRooms)
        // An empty room list hides the banner background.
        binding.bannerBackground.isVisible = info.recommendRooms.isNotEmpty()
        // This guard is what makes the tab pages get built only once. A later answer with
        // different tabs leaves them as they are.
        if (pages.isNotEmpty()) return
        // Each page is created with the current sortType. index > 0 is true for every tab except
        // the first.
        info.tabs.forEachIndexed { index, tab ->
            pages.add(CircleListFragment.newInstance(CircleListFragment.DEFAULT_TAB_ID, sortType, tab.tagId, index > 0))
        }
        // childFragmentManager keeps the pages owned by this fragment.
        binding.circlePager.adapter = CirclePagerAdapter(this, pages, childFragmentManager)
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = CircleTabAdapter(this, info.tabs)
        binding.tabIndicator.navigator = navigator
        // Runs after the pager adapter and the navigator are both set.
        PagerIndicatorBinder.bindPager(binding.tabIndicator, binding.circlePager)
    }

    /** Reloads the page on screen from its first page. */
    fun resetPaging() {
        // With no pages yet there is nothing to reload. onRefresh receives the shared swipe
        // layout.
        if (pages.isNotEmpty()) adapter.onRefresh(binding.swipeRefreshLayout)
    }

    fun loadMoreData() {
        // With no pages yet, load more is ended at once so that the footer does not keep spinning.
        if (pages.isEmpty()) binding.swipeRefreshLayout.finishLoadMore() else adapter.onLoadMore(binding.swipeRefreshLayout)
    }

    fun refreshLoaded() {
        // Reloads the visible page and the header data together. The header answer does not
        // rebuild the pages.
        resetPaging()
        requestDynamicList()
    }

    /** The page on screen follows the chosen sex filter. */
    fun refreshTabState() {
        if (pages.isEmpty()) return
        // Only the visible page is updated here, whereas setSortType writes every page.
        adapter.setSexFilterId(sortType)
    }

    fun setSortType(type: Int) {
        // Choosing the filter already in use changes nothing and reloads nothing.
        if (sortType == type) return
        sortType = type
        binding.genderFilter.text = SORT_NAMES[type]
        // Every page gets the new filter, but only the visible one reloads now.
        pages.forEach { it.setSexFilterId(type) }
        resetPaging()
    }

    fun onPopupDismissed() {
        binding.genderFilter.isSelected = false
    }

    private fun showSortPopup() {
        val content = LinearLayout(requireContext())
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundResource(R.color.white)
        // The last argument makes the popup focusable, so it takes key input such as back.
        val popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The order matches SORT_NAMES, so row 0 is all and rows 1 and 2 are the two sex modes.
        // Each action is given the popup.
        val actions = listOf(DismissPopupAction(this, popupWindow), DynamicCircleModeOneAction(this, popupWindow), DynamicCircleModeTwoAction(this, popupWindow))
        actions.forEachIndexed { index, action ->
            val option = TextView(requireContext())
            option.text = SORT_NAMES[index]
            // 12 dp converted to pixels for the screen density.
            val padding = ScreenUtils.dpIntToPx(12)
            option.setPadding(padding, padding, padding, padding)
            option.setThrottledClickListener(block = action)
            content.addView(option)
        }
        popupWindow.setOnDismissListener(DynamicCirclePopupDismissListener(this))
        // The filter is marked selected while the popup is open, and onPopupDismissed clears it.
        binding.genderFilter.isSelected = true
        popupWindow.showAsDropDown(binding.genderFilter)
    }

    /** The last recommended room stays on screen for its refresh time, then the banner loops again. */
    private var shownRoom: DynamicRecommendRoom? = null

    /**
     * Remembers the room whose refreshTime the next loop waits for.
     */
    fun showRoom(room: DynamicRecommendRoom) {
        shownRoom = room
    }

    fun scheduleNextLoop() {
        // isAdded is checked because the post can run after the fragment has left. With no room
        // shown, the delay is 0 and the banner restarts at once.
        binding.banner.postDelayed({ if (isAdded) binding.banner.start() }, shownRoom?.refreshTime ?: 0)
    }

    /** One recommended room a page: its name, tapped to enter it (DynamicBannerClickListener). */
    private class RecommendRoomAdapter : BannerAdapter<DynamicRecommendRoom, RecyclerView.ViewHolder>(ArrayList()) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A plain TextView that fills the page serves as each banner item.
            val textView = TextView(parent.context)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // An anonymous holder, because the single view needs no lookups.
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindView(holder: RecyclerView.ViewHolder, data: DynamicRecommendRoom, position: Int, size: Int) {
            (holder.itemView as TextView).text = data.channelName
        }
    }
}
