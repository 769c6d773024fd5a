/*
 * Shows a paged list of order records for one skill, with media playback inside the list items.
 * The start helper passes a title and skill id, and onCreate reads them back before init builds
 * the views, wires the listeners and makes the first request. Pages come from the view model's
 * LiveData, and a loader routes each result through the companion into handleSkillOrderInfoList.
 * That method either replaces or appends data, and keeps the view model's cached response in step,
 * so a recreated activity can redraw without reloading. Playback is stopped on pause and the
 * helper is released on destroy.
 */
package com.welvavan.potato.activity.veldator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.welvavan.http.response.home.veldator.PlayWithSkillOrderInfoListResponse
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.R
import app.media.helper.MediaPlayerHelper as MediaPlayerAdapterHelper
import obbenia.skill.detail.introduce.PlayWithSkillOrderListAdapter
import app.accompany.order.AccompanySkillOrderListViewModel
import app.databinding.AccompanySkillOrderListBinding as ActivityAccompanySkillOrderListBinding
import accompany.veldator.AccompanySkillOrderItemClickListener
import accompany.veldator.AccompanySkillOrderListLoader
import accompany.veldator.AccompanySkillOrderListBindingGetter
import accompany.veldator.AccompanySkillOrderLoadMoreListener
import accompany.veldator.AccompanySkillOrderRefreshListener
import accompany.veldator.SpacingItemDecoration
import app.text.setThrottledClickListener

/**
 * 陪玩技能下的服务接单信息(历史订单)列表
 */
class AccompanySkillOrderListActivity : HlxContentFloatViewActivity() {

    /**
     * Gives code outside the class access to the private binding, the player helper and the result
     * handler.
     */
    companion object {

        private const val PARAM_TITLE_NAME = "PARAM_TITLE_NAME"
        private const val skillIdKey = "PARAM_SKILL_ID"

        /**
         * The extras are read back in onCreate, where a missing skill id becomes 0 and a missing
         * title becomes an empty string.
         */
        fun start(
            context: Context,
            backTitle: String,
            skillId: Int
        ) {
            val intent = Intent(context, AccompanySkillOrderListActivity::class.java)
            intent.putExtra(
                PARAM_TITLE_NAME,
                backTitle
            )
            intent.putExtra(
                skillIdKey,
                skillId
            )
            context.startActivity(intent)
        }

        fun getMediaPlayerHelperOf(activity: AccompanySkillOrderListActivity) = activity.mediaPlayerAdapterHelper

        fun getBindingOf(activity: AccompanySkillOrderListActivity) = activity.binding

        fun handleSkillOrderInfoListFor(
            activity: AccompanySkillOrderListActivity,
            start: String,
            response: PlayWithSkillOrderInfoListResponse
        ) = activity.handleSkillOrderInfoList(start, response)
    }

    /**
     * The binding is built on first access, which happens in initView during onCreate.
     */
    private val bindingDelegate = lazy(AccompanySkillOrderListBindingGetter(this))
    /**
     * Scoped to this activity's ViewModelStore, so the cached response survives recreation and
     * initRequest can reuse it.
     */
    private val viewModelDelegate = ViewModelLazy(
        AccompanySkillOrderListViewModel::class,
        {
            viewModelStore
        },
        {
            defaultViewModelProviderFactory
        }
    )

    private val skillOrderListAdapter = PlayWithSkillOrderListAdapter()
    private val mediaPlayerAdapterHelper = MediaPlayerAdapterHelper(skillOrderListAdapter)

    private var skillId = 0
    private var backTitle = ""

    internal fun stopMediaPlay() {
        mediaPlayerAdapterHelper.stopMediaPlayer()
    }

    private fun initListener() {
        binding.viewBackClick.setThrottledClickListener {
            finish()
        }

        binding.swipeRefreshLayout.setOnRefreshListener(AccompanySkillOrderRefreshListener(this))

        binding.swipeRefreshLayout.setOnLoadMoreListener(AccompanySkillOrderLoadMoreListener(this))

        skillOrderListAdapter.setAdapterListener(AccompanySkillOrderItemClickListener(this))
    }

    private fun init() {
        initView()
        initListener()

        // 首先处理初始化的数据
        initRequest()
    }

    private fun initView() {
        binding.apply {
            refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
            refreshHeader.setColorSchemeResources(R.color.colorPotato)

            tvTitle.paint.isFakeBoldText = true
            tvTitle.text = backTitle

            rvAccompanyList.setHasFixedSize(true)
            rvAccompanyList.adapter = skillOrderListAdapter
            rvAccompanyList.addItemDecoration(SpacingItemDecoration())
        }
    }

    /**
     * "0" means the first page or a refresh, and any other value continues from an earlier page.
     * The loader captures start, so the handler knows whether to replace or append. Each call adds
     * a new observer to the returned LiveData.
     */
    internal fun load(start: String = "0") {
        viewModel.requestAccompanySimpleSkillOrderList(
            skillId,
            start
        ).observe(
            this@AccompanySkillOrderListActivity,
            AccompanySkillOrderListLoader(this, start)
        )
    }

    private fun initRequest() {
        // After recreation, cached data is shown again without a request. hasMore is negated
        // because setNoMoreData takes the opposite flag.
        if (null != viewModel.skillOrderInfoListResponse.value) {
            // 使用view model存储的数据，然后更新活动界面
            skillOrderListAdapter.setData(
                viewModel.skillOrderInfoListResponse.value!!.data
            )

            binding.swipeRefreshLayout.setNoMoreData(
                !viewModel.skillOrderInfoListResponse.value!!.hasMore
            )
        } else {
            load()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        skillId = intent.getIntExtra(
            skillIdKey,
            0
        )

        backTitle = intent.getStringExtra(PARAM_TITLE_NAME) ?: ""

        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayerAdapterHelper.onDestroy()
    }

    /**
     * Turns off the floating room-state view for this screen.
     */
    override val enableRoomStateFloatView: Boolean
        get() = false

    private fun handleSkillOrderInfoList(
        start: String,
        response: PlayWithSkillOrderInfoListResponse
    ) {
        // A "0" result stores the whole response and replaces the list contents.
        if ("0" == start) {
            viewModel.skillOrderInfoListResponse.value = response
            skillOrderListAdapter.setData(response.data)
        } else {
            // A later page needs an earlier "0" result already stored, because the !! calls throw
            // if the cached response or its list is null. Its items are appended to the cached
            // list, and more and next are copied over so the cache matches the last page.
            viewModel.skillOrderInfoListResponse.value!!.apply {
                response.data?.let {
                    data!!.addAll(it)
                }

                more = response.more
                next = response.next
            }
            skillOrderListAdapter.addData(response.data)
        }

        // Checked after the update, so the empty tip shows only when no rows remain, for example
        // when a refresh returns nothing.
        binding.tvEmptyTip.visibility =
            if (skillOrderListAdapter.itemCount > 0) View.GONE else View.VISIBLE
        // When hasMore is false, further load-more is turned off until a new "0" result arrives.
        binding.swipeRefreshLayout.setNoMoreData(!response.hasMore)
    }

    override fun onPause() {
        super.onPause()
        // Stops any playing item so audio does not continue after the screen loses focus.
        stopMediaPlay()
    }

    private val binding: ActivityAccompanySkillOrderListBinding
        get() = bindingDelegate.value
    internal val viewModel: AccompanySkillOrderListViewModel
        get() = viewModelDelegate.value
}
