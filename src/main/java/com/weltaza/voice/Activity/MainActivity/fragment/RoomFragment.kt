/*
 * Hosts the home room screen: a tab strip and view pager, a search button, and an operations
 * banner. The "推荐" tab is always present; a second "大神" tab is added only when the user's setting
 * enables it. Every onResume requests operation events through the view model, and the resulting
 * list rebuilds the banner. Banner entries are routed by their jumpType to a web page, an
 * operation activity or a room. The tab strip and pager sit below the status bar, with the pager a
 * further 56 dp lower.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.welvavan.http.model.OperationEvent
import com.welvavan.potato.view.viewpager.PagerFragment
import com.welvavan.potato.activity.share.OperationActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.crash.getUserModel
import app.util2.ScreenUtils
import app.home.playwith.BannerClickListener
import app.home.playwith.OpenSearchAction
import app.home.playwith.OperationDataHandler
import app.home.playwith.RoomPagerAdapter
import app.home.playwith.RoomTabNavigatorAdapter
import app.viewmodel.OperationViewModel
import app.databinding.RoomBinding
import app.http.callback.ApiResponseHandler
import app.indicator.pager.PagerIndicatorBinder
import app.medal.adapter.BannerAdapter
import app.room.join.RoomJoinDispatcher
import app.text.setThrottledClickListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class RoomFragment : RoomBaseFragment() {

    /**
     * Scoped to this fragment, so the view model is shared across resumes but not with other
     * screens.
     */
    private val operationVM by viewModels<OperationViewModel>()

    companion object {
        const val TAG = "RoomFragment"
        fun newInstance(): RoomFragment {
            return RoomFragment()
        }

        // These let outside handlers such as data and click listeners reach the private banner
        // update and jump routing.
        fun updateOperationsOf(fragment: RoomFragment, list: List<OperationEvent>) = fragment.updateOperationUI(list)

        fun dispatchJump(fragment: RoomFragment, event: OperationEvent) = fragment.handleJump(event)
    }

    /**
     * Set in onCreateView; every use goes through a null-safe call, so nothing runs while it is
     * null.
     */
    private var binding: RoomBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RoomBinding.inflate(inflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the banner is refetched each time the screen returns. Each run
        // adds another observer.
        requestOperationEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPagerAndTab()
        // If the status bar is 72 px and 56 dp converts to 168 px, the tabs start 72 px down and
        // the pager starts 240 px down.
        binding?.apply {
            (tabs.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                ScreenUtils.getStatusBarHeight()
            (vp.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                ScreenUtils.getStatusBarHeight() + ScreenUtils.dpIntToPx(56)
            ivSearch.setThrottledClickListener(action = OpenSearchAction(this@RoomFragment))
        }
    }

    private fun setupViewPagerAndTab() {
        // Titles and fragments are parallel lists: the title at index i labels the fragment at
        // index i.
        val titles = mutableListOf<String>().apply {
            add("推荐")
        }
        val fragments = mutableListOf<PagerFragment>().apply {
            add(HomeRecommendFragment.getInstance())
        }
        // If setting is null, the play-with tab is skipped and only one tab remains.
        getUserModel().setting?.also {
            if (it.isPlayWithEnabled()) {
                titles.add("大神")
                fragments.add(HomePlayWithFragment.getInstance())
            }
        }
        binding?.apply {
            vp.adapter = RoomPagerAdapter(childFragmentManager, this@RoomFragment, fragments, titles)
            // Setting the limit to the tab count keeps every page alive instead of recreating it
            // on swipe.
            vp.offscreenPageLimit = fragments.size
            val commonNavigator = CommonNavigator(requireContext())
            // A fraction of the navigator's width that the selected tab scrolls toward.
            commonNavigator.scrollPivotX = 0.65f
            commonNavigator.adapter =
                RoomTabNavigatorAdapter(this, this@RoomFragment, fragments, titles)
            tabs.navigator = commonNavigator
            // Links the indicator to the pager so swipes and tab taps stay in step.
            PagerIndicatorBinder.bindPager(tabs, vp)
        }
    }

    private fun requestOperationEvents() {
        operationVM.run {
            getHomeOperation().observe(
                viewLifecycleOwner, ApiResponseHandler(onSuccess = OperationDataHandler(this@RoomFragment))
            )
        }
    }

    private fun handleJump(event: OperationEvent) {
        // Only types 0, 3 and 4 are handled; any other jumpType does nothing.
        when (event.jumpType) {
            0 -> {
                SimpleWebActivity.start(requireActivity(), event.jumpValue, event.title, event.toolbarStyle)
            }

            3 -> {
                OperationActivity.startWithReport(
                    requireActivity(), event.reportId, event.reportScene, event.reportExtra
                )
            }

            4 -> {
                RoomJoinDispatcher.enterRoom(requireActivity(), event.jumpValue, false)
            }
        }
    }

    private fun updateOperationUI(list: List<OperationEvent>) {
        binding?.apply {
            // An empty list hides the group, but the banner adapter is still replaced.
            groupOperation.isVisible = list.isNotEmpty()
            // A new adapter and click listener are built on each call, and the banner's lifecycle
            // is tied to the view rather than the fragment.
            banner.setAdapter(BannerAdapter(list))
                .addBannerLifecycleObserver(viewLifecycleOwner)
                .setIndicator(indicator, false)
                .setOnBannerListener(BannerClickListener(this@RoomFragment, list))
        }
    }
}
