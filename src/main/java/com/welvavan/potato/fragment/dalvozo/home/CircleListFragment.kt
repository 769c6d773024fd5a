/*
 * Shows one tab of circle topics as a paged list and keeps that list in step with likes, deletions
 * and new posts. Loading goes from loadTopicList or onLoadMore into loadPage, which asks
 * CircleListViewModel for a page and observes the result with CircleTopicListObserver. Paging runs
 * on two cursor strings, nextPage and nextPage2, plus the nextHasMore flag. In the shown code,
 * only loadTopicList writes the cursors, resetting them to "-1" and "". EventBus events delivered
 * on the main thread change CircleTopicAdapter directly. The circle id and lazy-load flag travel
 * in the arguments Bundle, while the tab and sex filter survive recreation through the saved
 * instance state.
 */
package com.welvavan.potato.fragment.dalvozo.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import app.circle.topic.click.CircleTopicAdapter
import app.dalvozo.home.actions.CircleListCallbacks
import app.dalvozo.home.actions.CircleListScrollToTopAction
import app.dalvozo.home.actions.CircleTopicListObserver
import app.dalvozo.home.actions.SimpleResponseObserver
import app.dalvozo.home.actions.TopicCommentObserver
import app.dalvozo.viewmodel.CircleListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.FragmentCircleListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleListFragment : HlxBaseFragment(), OnRefreshLoadMoreListener {
    //当前页面标识
    private var circleTabId = 0
    /**
     * Sent to the view model as the sex parameter of every page request.
     */
    private var sexFilterId = 0

    //开启懒加载数据
    private var isOpenLazyLoadData = false

    //列表后面是否还有数据--
    var nextHasMore = false

    //页数
    var nextPage = DEFAULT_FILTER_ID
    /**
     * Second paging cursor, sent as lastValue; it starts empty for the first page.
     */
    var nextPage2 = "$EMPTY_TEXT"


    /**
     * Refreshed only when scrolling comes to rest, so during a fling it still holds the previous
     * resting position.
     */
    var firstVisibleItemPosition = 0

    // 社区id进来有值
    private var circleId = 0

    private val viewModel: CircleListViewModel by viewModels()

    val adapter = CircleTopicAdapter()

    lateinit var binding: FragmentCircleListBinding

    /**
     * The binding must already be inflated by bindContentView, because initView and initListener
     * both use binding.recyclerView.
     */
    override fun init() {
        // 圈子，话题有变化 刷新列表
        EventBus.getDefault().register(this)

        initView()
        initListener()
        // With lazy loading on, the first load waits for lazyLoadData instead of starting here.
        if (!isOpenLazyLoadData)
            loadTopicList()
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        adapter.setAdapterListener(CircleListCallbacks(this))

        binding.recyclerView.setOnScrollListener(CircleListScrollListener())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCirclePublishSuccess(event: PublishCircleActivity.EventCirclePublishSuccess) {
        // A post is added to the list only when the fragment shows the same circle and the default
        // tab 0. For example, a fragment built with circleId 5 and tab 1 ignores a success event
        // for circle 5.
        if (circleId == event.circleId && circleTabId == DEFAULT_TAB_ID){
            adapter.circlePublishSuccess(event.circleListInfo)
            // Jumps back to the top only when the list is near it, with the first visible position
            // at 0, 1 or 2, after a 150 ms delay.
            if (firstVisibleItemPosition<3){
                binding.recyclerView.postDelayed(CircleListScrollToTopAction(this@CircleListFragment), 150)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventTopicApplaudToggle(event: EventTopicApplaudToggle) {
        adapter.topicApplaudToggleSuccess(event.postId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventTopicDeleted(event: EventTopicDeleted) {
        adapter.topicDeletedSuccess(event.postId)
    }

    private inner class CircleListScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                val llManager = layoutManager as LinearLayoutManager
                firstVisibleItemPosition = llManager.findFirstVisibleItemPosition()
            }
        }
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadTopicList()
    }

    private fun loadTopicList() {
        nextPage = DEFAULT_FILTER_ID
        nextPage2 = "$EMPTY_TEXT"
        loadPage(null, nextPage, nextPage2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing Bundle gives circle 0 and no lazy loading.
        circleId = arguments?.getInt(PARAM_CIRCLE_ID_KEY) ?: 0
        isOpenLazyLoadData = arguments?.getBoolean(PARAM_OPEN_LAZY_LOAD_KEY, false) ?: false
        // These fields are not in the arguments, so after recreation only the saved state can
        // restore what newInstance set.
        if (savedInstanceState != null) {
            circleTabId = savedInstanceState.getInt(STATE_CIRCLE_TAB_ID_KEY, circleTabId)
            sexFilterId = savedInstanceState.getInt(STATE_SEX_FILTER_ID_KEY, sexFilterId)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CIRCLE_TAB_ID_KEY, circleTabId)
        outState.putInt(STATE_SEX_FILTER_ID_KEY, sexFilterId)
    }

    /**
     * With no more pages, the footer is closed without sending any request.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (nextHasMore)
            loadPage(refreshLayout, nextPage, nextPage2)
        else
            refreshLayout.finishLoadMore()
    }

    /**
     * A pull-to-refresh restarts from the first page and passes no RefreshLayout to loadPage.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadTopicList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this)
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        // The layout is not attached here; the caller attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_list, container, false)
        return binding

    }

    //------------------------------------------------------------------------------------------------
    fun setCircleTabId(circleTabId: Int) {
        this.circleTabId = circleTabId
    }

    fun setSexFilterId(scanFilterId: Int) {
        this.sexFilterId = scanFilterId
    }

    fun hasMore(): Boolean {
        return nextHasMore
    }
    //------------------------------------------------------------------------------------------------

    // 加载一页话题列表，next/next2 为分页游标，refreshLayout 为空时表示重新加载
    private fun loadPage(
        refreshLayout: RefreshLayout?,
        next: String,
        next2: String,
    ) {
        // The result is tied to viewLifecycleOwner, so this runs only while the view exists. The
        // cursor used for the request goes to the observer along with the layout.
        viewModel.requestHomeCircleTopicList(
            circleId = circleId,
            circleTopicSortType = circleTabId,
            sex = sexFilterId,
            lastId = next,
            lastValue = next2,
            num = PAGE_SIZE
        ).observe(viewLifecycleOwner, CircleTopicListObserver(this, refreshLayout, next))
    }

    fun requestCircleTopicApplaud(postId: Long, isApplaud: Boolean) {
        // Sends the opposite of the current state. A post not yet applauded (isApplaud false)
        // sends 1, and one already applauded sends 0.
        viewModel.requestCircleTopicApplaud(postId, if (!isApplaud ) 1 else 0)
            .observe(viewLifecycleOwner, SimpleResponseObserver(this, postId))
    }

    fun requestTopicComment (postId: Long, content: String) {
        viewModel.requestTopicComment(postId, content)
            .observe(viewLifecycleOwner, TopicCommentObserver(this, postId))
    }

    override fun getPagerTag(): String {
        // For example, tab 2 gives "PAGER_TAG_2".
        return "$PAGER_TAG_PREFIX${circleTabId}"
    }

    /**
     * Carries only the post id; the adapter finds and updates the matching item itself.
     */
    class EventTopicApplaudToggle(val postId: Long)
    class EventTopicDeleted(val postId: Long)

    companion object {
        fun newInstance(
            circleTabId: Int,
            sexFilterId: Int = 0,
            circleId: Int = 0,
            isOpenLazyLoadData : Boolean = false,
        ): CircleListFragment {
            return CircleListFragment().apply {
                // These two are plain fields, not arguments, so only circleId and the lazy-load
                // flag are read back from the Bundle in onCreate; these two are kept in the saved
                // instance state instead.
                setCircleTabId(circleTabId)
                setSexFilterId(sexFilterId)
                arguments = Bundle().apply {
                    putInt(PARAM_CIRCLE_ID_KEY ,circleId)
                    putBoolean(PARAM_OPEN_LAZY_LOAD_KEY ,isOpenLazyLoadData)
                }
            }
        }

        const val PARAM_CIRCLE_ID_KEY = "PARAM_CIRCLE_ID"
        const val PARAM_OPEN_LAZY_LOAD_KEY = "PARAM_OPEN_LAZY_LOAD"
        private const val STATE_CIRCLE_TAB_ID_KEY = "STATE_CIRCLE_TAB_ID"
        private const val STATE_SEX_FILTER_ID_KEY = "STATE_SEX_FILTER_ID"

        const val DEFAULT_TAB_ID = 0

        const val PAGER_TAG_PREFIX = "PAGER_TAG_"

        const val PAGE_SIZE = 20
        /**
         * Cursor value for the first page, reset by loadTopicList before each fresh load.
         */
        const val DEFAULT_FILTER_ID = "-1"
        /**
         * Empty second cursor for the first page.
         */
        const val EMPTY_TEXT = ""
    }
}
