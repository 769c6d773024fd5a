/*
 * Builds the recommend page. onViewCreated wires the two-column hot room grid, pull-to-refresh,
 * the banner and the ranking and create-room buttons, then calls refreshData. refreshData fetches
 * the recommend info and refreshes the menu pages already added. updateRecommendInfo pushes the
 * hot rooms into both the view model and the grid, and shows the banner only when there are
 * banners. It builds the menu pages and their tab indicator once. openBanner is shared with the
 * play-with page, so banner taps behave the same on both.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentHomeRecommendBinding
import app.home.playwith.ChannelClickAction
import app.home.playwith.HomeBannerAdapter
import app.home.playwith.RankingsWebAction
import app.home.playwith.RecommendBannerListener
import app.home.playwith.RecommendInfoObserver
import app.home.playwith.RecommendRefreshListener
import app.home.playwith.RecommendTabAdapter
import app.home.playwith.RecommendTabPagerAdapter
import app.home.recommend.tab.RoomListAdapter
import app.indicator.pager.PagerIndicatorBinder
import app.text.setThrottledClickListener
import app.viewmodel.recommend.RoomRecommendViewModel
import com.weltaza.voice.Activity.MainActivity.IChannelHandler
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.welvavan.http.model.home.HomeRecommendBanner
import com.welvavan.http.model.home.HomeRecommendInfo
import com.welvavan.potato.activity.share.OperationActivity
import com.welvavan.potato.view.viewpager.PagerFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The recommend page of the home room tab: the hot rooms, then one page of rooms for each
 * recommend menu (HomeRecommendTabFragment). Pulling down reloads the page.
 */
class HomeRecommendFragment : PagerFragment() {

    /**
     * Public entry points that let helper classes reach a given fragment's private binding and
     * update methods.
     */
    companion object {
        fun getInstance() = HomeRecommendFragment()

        fun getBinding(fragment: HomeRecommendFragment) = fragment.binding

        fun refresh(fragment: HomeRecommendFragment) = fragment.refreshData()

        fun showHotRooms(fragment: HomeRecommendFragment, hotRoom: HomeRecommendInfo.RecommendRoom?) =
            fragment.updateHotRooms(hotRoom)

        fun showRecommendInfo(fragment: HomeRecommendFragment, info: HomeRecommendInfo) =
            fragment.updateRecommendInfo(info)

        /**
         * A home page's banner tapped: linkType 1 joins (or returns to) its room, else jumpType 1
         * opens its web page and 2 its operation page; other jump types do nothing.
         */
        fun openBanner(activity: FragmentActivity, banner: HomeRecommendBanner) {
            // linkType 1 wins over jumpType, so a banner with linkType 1 and jumpType 2 joins the
            // room and never opens the operation page. The activity must implement
            // IChannelHandler, or the cast throws ClassCastException.
            if (banner.linkType == 1) {
                (activity as IChannelHandler).joinOrReturnRoom(banner.linkValue, banner.lockedStatus)
            } else when (banner.jumpType) {
                1 -> SimpleWebActivity.start(activity, banner.linkValue, banner.title, banner.titleStatus)
                2 -> OperationActivity.startWithReport(activity, banner.reportId, banner.reportScene, banner.reportExtra)
            }
        }
    }

    private val viewModel: RoomRecommendViewModel by viewModels()
    /**
     * Set in onCreateView, so calling getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeRecommendBinding
    private val hotRoomAdapter = RoomListAdapter()
    private val tabFragments = ArrayList<HomeRecommendTabFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two hot rooms per row.
        binding.rvHotRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvHotRecommend.adapter = hotRoomAdapter
        hotRoomAdapter.setAdapterListener(ChannelClickAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener(RecommendRefreshListener(this))
        binding.banner.setAdapter(HomeBannerAdapter()).setOnBannerListener(RecommendBannerListener(this))
        binding.ivJumpRank.setThrottledClickListener(action = RankingsWebAction(this))
        // The create button: MainActivity creates the user's room (the create-room dialog over RoomActivity).
        binding.ivCreateRoom.setThrottledClickListener { (requireActivity() as IChannelHandler).createRoom() }
        // The first load goes through refreshData. tabFragments is still empty then, so only the
        // recommend info is fetched.
        refreshData()
    }

    fun handleBannerClick(banner: HomeRecommendBanner) = openBanner(requireActivity(), banner)

    fun refreshData() {
        // Every call sends a new request and adds a new observer bound to the view's lifecycle.
        viewModel.fetchRecommendInfo().observe(viewLifecycleOwner, RecommendInfoObserver(this))
        // Only menu pages attached to this fragment are refreshed; detached ones are skipped.
        tabFragments.filter { it.isAdded }.forEach { it.refresh() }
    }

    private fun updateHotRooms(hotRoom: HomeRecommendInfo.RecommendRoom?) {
        // Keeps the view model's copy in step with what the grid shows. A null hotRoom is stored
        // as null and passed to the adapter as a null list.
        viewModel.roomData.value = hotRoom
        hotRoomAdapter.setData(hotRoom?.rooms)
    }

    /** The menu pages are built once, from the first answer that names menus. */
    private fun updateRecommendInfo(info: HomeRecommendInfo) {
        updateHotRooms(info.hotRoom)
        binding.banner.setDatas(info.banners)
        binding.banner.isVisible = info.banners.isNotEmpty()
        // Later answers refresh only the hot rooms and the banner. Example: an answer with no
        // menus returns here, and a later one with two menus builds two pages. Once the pages are
        // built, a changed menu list is ignored.
        if (tabFragments.isNotEmpty() || info.menus.isEmpty()) {
            return
        }
        // One page per menu, in menu order, keyed by menuId.
        info.menus.forEach { tabFragments.add(HomeRecommendTabFragment.getInstance(it.menuId)) }
        binding.vpRoomRecommend.adapter = RecommendTabPagerAdapter(this, tabFragments, childFragmentManager)
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = RecommendTabAdapter(this, info.menus)
        binding.miTabs.navigator = navigator
        // Bound last, after the pager adapter and the navigator are both set.
        PagerIndicatorBinder.bindPager(binding.miTabs, binding.vpRoomRecommend)
    }
}
