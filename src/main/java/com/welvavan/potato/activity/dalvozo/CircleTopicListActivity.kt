/*
 * Shows one circle, whose id arrives as an Int extra, with one CircleListFragment page per tab.
 * onCreate wires the back, message, publish, refresh, load-more and page-change handlers, each
 * given this activity, then requests the circle's page info. bindPageInfo sets the title and
 * builds the pages and tab strip once. pageIndex picks the page on screen, and refreshList and
 * loadMore pass the swipe layout on to that page's fragment.
 */
package com.welvavan.potato.activity.dalvozo

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import app.circle.callback.OpenDynamicMessageAction
import app.circle.callback.PublishCircleAction
import app.circle.callback.TopicListBackClickListener
import app.circle.callback.TopicListBindingInflater
import app.circle.callback.TopicListLoadMoreListener
import app.circle.callback.TopicListPageChangeListener
import app.circle.callback.TopicListPageObserver
import app.circle.callback.TopicListRefreshListener
import app.circle.callback.TopicPagerAdapter
import app.circle.callback.TopicTabAdapter
import app.dalvozo.viewmodel.CircleTopicListViewModel
import app.indicator.pager.PagerIndicatorBinder
import app.text.setThrottledClickListener
import com.welvavan.http.model.dalvozo.topic.CirclePageInfo
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** One circle's posts: its name and introduction, then one list page per tab (newest, hottest). */
class CircleTopicListActivity : HlxContentFloatViewActivity() {
    companion object {
        const val EXTRA_CIRCLE_ID = "PARAM_CIRCLE_ID"

        fun start(context: Context, circleId: Int) {
            context.startActivity(Intent(context, CircleTopicListActivity::class.java).putExtra(EXTRA_CIRCLE_ID, circleId))
        }

        fun launch(context: Context, circleId: Int) = start(context, circleId)
    }

    val binding by lazy(TopicListBindingInflater(this))
    private val viewModel: CircleTopicListViewModel by viewModels()
    /**
     * 0 when the extra is missing, since getIntExtra falls back to 0; that 0 is still sent with
     * the request and given to every page.
     */
    var circleId = 0
    /**
     * Index into pages of the page on screen; when it is out of range, including before any pages
     * exist, currentFragment gives null.
     */
    var pageIndex = 0
    /**
     * Filled once by bindPageInfo; until then it is empty, so refresh and load-more reach no page.
     */
    private val pages = arrayListOf<CircleListFragment>()

    /**
     * Sets layoutId as the content view through data binding and returns its binding.
     */
    fun getBindingAt(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        circleId = intent.getIntExtra(EXTRA_CIRCLE_ID, 0)
        binding.imageView.setOnClickListener(TopicListBackClickListener(this))
        binding.imageViewSecond.setThrottledClickListener(block = OpenDynamicMessageAction(this))
        binding.imageViewThird.setThrottledClickListener(block = PublishCircleAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener(TopicListRefreshListener(this))
        binding.swipeRefreshLayout.setOnLoadMoreListener(TopicListLoadMoreListener(this))
        binding.viewPager.addOnPageChangeListener(TopicListPageChangeListener(this))
        requestTopicList()
    }

    fun requestTopicList() {
        viewModel.requestCirclePageInfo(circleId).observe(this, TopicListPageObserver<Unit>(this))
    }

    /** Shows the circle; the pages are built once, from the first answer's tabs. */
    fun bindPageInfo(info: CirclePageInfo) {
        binding.textViewSecond.text = info.circleInfo.title
        // Later answers, for example after a pull to refresh, update only the title: pages already
        // built stay, even if the tabs changed. If the first answer had no tabs, pages stays empty
        // and the next answer builds them.
        if (pages.isNotEmpty()) return
        // Each tab's tagId becomes one page in tab order, so tab i and page i match, and pageIndex
        // i picks both.
        info.tabs.forEach { pages.add(CircleListFragment.newInstance(it.tagId, circleId = circleId)) }
        binding.viewPager.adapter = TopicPagerAdapter(this, pages, supportFragmentManager)
        val navigator = CommonNavigator(this)
        navigator.adapter = TopicTabAdapter(this, info.tabs)
        binding.magicIndicator.navigator = navigator
        PagerIndicatorBinder.bindPager(binding.magicIndicator, binding.viewPager)
    }

    fun currentFragment(): CircleListFragment? = pages.getOrNull(pageIndex)

    fun refreshList() {
        currentFragment()?.onRefresh(binding.swipeRefreshLayout)
    }

    fun loadMore() {
        // onLoadMore returns Unit, so the elvis branch runs only when there is no current page;
        // finishLoadMore then still stops the layout's load-more state.
        currentFragment()?.onLoadMore(binding.swipeRefreshLayout) ?: binding.swipeRefreshLayout.finishLoadMore()
    }
}
