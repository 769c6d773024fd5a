/*
 * Builds the play-with page. onViewCreated wires the four-column skill grid, pull-to-refresh, the
 * banner and two header buttons, then requests the page info. PlayWithInfoObserver watches that
 * answer for as long as the view lives. handlePlayWithInfo fills the skills and banners on every
 * answer, but creates the tab pages and binds the indicator to the pager only once. Listeners
 * built with this fragment reach its private request and refresh methods through the companion
 * functions.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.accompany.order.HomePlayWithViewModel
import app.databinding.FragmentHomePlayWithBinding
import app.home.playwith.HomeBannerAdapter
import app.home.playwith.HomePlayWithBannerListener
import app.home.playwith.HomePlayWithRefreshListener
import app.home.playwith.OpenWebAction
import app.home.playwith.PlayWithInfoObserver
import app.home.playwith.RoomJoinObserver
import app.home.playwith.SkillItemClickAction
import app.home.playwith.SkillTabNavigatorAdapter
import app.home.playwith.SkillTabPagerAdapter
import app.indicator.pager.PagerIndicatorBinder
import app.text.setThrottledClickListener
import com.welvavan.http.model.home.HomeRecommendBanner
import com.welvavan.http.model.home.veldator.HomePlayWithInfo
import com.welvavan.potato.view.viewpager.PagerFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import obbenia.skill.detail.introduce.SkillItemAdapter

/**
 * The home room tab's play-with page (shown when the settings enable play-with): the skill tiles,
 * the dispatch room and ranking entries, then one list of gods per tab (HomePlayWithTabFragment).
 * Pulling down reloads the page.
 */
class HomePlayWithFragment : PagerFragment() {

    /**
     * Public wrappers that let the listeners and observers built with this fragment call its
     * private refresh and request methods.
     */
    companion object {
        fun getInstance() = HomePlayWithFragment()

        /**
         * Reloads the header info and also every tab page whose view exists.
         */
        fun refresh(fragment: HomePlayWithFragment) = fragment.refreshData()

        /**
         * Reloads only the header info and leaves the tab pages as they are.
         */
        fun reload(fragment: HomePlayWithFragment) = fragment.requestPlayWithInfo()

        /** A banner tapped opens what it names, as the recommend page's do. */
        fun onBannerClick(fragment: HomePlayWithFragment, banner: HomeRecommendBanner) =
            HomeRecommendFragment.openBanner(fragment.requireActivity(), banner)
    }

    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     * It is internal so other classes of the module can reach the views.
     */
    internal lateinit var binding: FragmentHomePlayWithBinding
    private val viewModel: HomePlayWithViewModel by viewModels()
    private val skillAdapter = SkillItemAdapter()
    private val tabFragments = ArrayList<HomePlayWithTabFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomePlayWithBinding.inflateView(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four skill tiles per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = skillAdapter
        skillAdapter.skillItemSelectListener = SkillItemClickAction(this)
        binding.swipeRefreshLayout.setOnRefreshListener(HomePlayWithRefreshListener(this))
        binding.banner.setAdapter(HomeBannerAdapter()).setOnBannerListener(HomePlayWithBannerListener(this))
        binding.ivSort.setThrottledClickListener(action = ::requestDispatchOrderRoom)
        binding.ivFilter.setThrottledClickListener(action = OpenWebAction(this))
        // This is the first load; later loads come from pull-to-refresh or the companion calls.
        requestPlayWithInfo()
    }

    private fun requestPlayWithInfo() {
        // Each call returns a new LiveData with a new observer tied to the view's lifecycle, so
        // the observer stops when the view is destroyed.
        viewModel.requestHomePlayWithRecommendInfo().observe(viewLifecycleOwner, PlayWithInfoObserver<Unit>(this))
    }

    private fun refreshData() {
        requestPlayWithInfo()
        // Tab pages whose view is null (not created yet, or already destroyed) are skipped.
        tabFragments.filter { it.view != null }.forEach { it.refresh() }
    }

    private fun requestDispatchOrderRoom() {
        viewModel.requestDispatchOrderRoom().observe(viewLifecycleOwner, RoomJoinObserver<Unit>(this))
    }

    /** The tabs are built once, from the first answer that names tabs. */
    fun handlePlayWithInfo(info: HomePlayWithInfo) {
        skillAdapter.setData(info.skills)
        binding.banner.setDatas(info.banners)
        binding.frameContainer.isVisible = info.banners.isNotEmpty()
        // Later answers update only the skills and banners. Once tabs are built, or when an answer
        // has no tabs, the method stops here, so the pager is never rebuilt with a different tab
        // list. Example: a first answer with no tabs returns here, and a later one with three tabs
        // builds three pages.
        if (tabFragments.isNotEmpty() || info.tab.isEmpty()) {
            return
        }
        // The second argument is false for the first tab and true for every later one.
        info.tab.forEachIndexed { index, tab -> tabFragments.add(HomePlayWithTabFragment.newInstance(tab, index > 0)) }
        binding.viewPager.adapter = SkillTabPagerAdapter(this, tabFragments, childFragmentManager)
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = SkillTabNavigatorAdapter(this, info.tab)
        binding.tabsIndicator.navigator = navigator
        // Bound last, once both the pager adapter and the navigator are set.
        PagerIndicatorBinder.bindPager(binding.tabsIndicator, binding.viewPager)
    }
}
