/*
 * Shows one skill's detail as a single scrolling list: an introduction section, its comments and
 * an empty-comment tip, stacked in one ConcatAdapter. The fragment is built through newInstance,
 * which packs the user id, skill id and optional room info into arguments that onCreate reads
 * back. On lazy load it takes the detail from the activity-scoped view model's cache keyed by
 * skill id, or requests it and observes the result with SkillDetailObserver, which is given this
 * fragment. Pull-up loading appends more comment pages, and each shown data update re-checks the
 * empty tip and the no-more-data flag. Introduction media playback stops when the tab is hidden or
 * paused and is released on destroy.
 */
package com.welvavan.potato.fragment.veldator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.response.home.veldator.ObbeniaSkillDetailItemInfoResponse
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import app.veldator.detail.ImagePreviewAction
import app.veldator.detail.SkillItemClickListener
import app.veldator.detail.SkillDetailObserver
import app.media.helper.MediaPlayerHelper
import app.medal.adapter.EmptyTipWrapperAdapter
import obbenia.skill.detail.introduce.ObbeniaSkillDetailItemIntroduceAdapter
import com.welvavan.potato.view.adapter.home.veldator.ObbeniaSkillDetailItemCommentAdapter
import app.accompany.order.SkillDetailViewModel
import app.databinding.FragmentObbeniaSkillDetailTabBinding

class ObbeniaSkillDetailTabFragment : HlxBaseFragment() {

    private lateinit var binding: FragmentObbeniaSkillDetailTabBinding
    internal var userId: String = ""
    private var skillId: Int = 0
    /**
     * Scoped to the hosting activity, so its skillItemCache is shared with other fragments of that
     * activity and outlives this view.
     */
    internal val viewModel: SkillDetailViewModel by activityViewModels()
    private val introduceAdapter = ObbeniaSkillDetailItemIntroduceAdapter(ImagePreviewAction(this))
    private val commentAdapter = ObbeniaSkillDetailItemCommentAdapter()
    private val commentEmptyTipAdapter = EmptyTipWrapperAdapter(R.layout.item_obbenia_skill_detail_item_empty_tip)
    private var inRoomInfo: SimpleRoomInfo? = null
    internal val mediaPlayerAdapterHelper = MediaPlayerHelper(introduceAdapter)

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_obbenia_skill_detail_tab, container, false)
        return binding
    }

    fun getSkillId(): Int {
        return skillId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty user id and skill id 0, which are then used as
        // the cache key and request parameters.
        userId = arguments?.getString(KEY_USER_ID) ?: ""
        skillId = arguments?.getInt(KEY_SKILL_ID, 0) ?: 0
        inRoomInfo = arguments?.getParcelable(KEY_IN_ROOM_INFO)
    }

    override fun init() {
        initView()
        initListener()
    }

    private fun initView() {
        binding.materialHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.materialHeader.setColorSchemeResources(R.color.colorPotato)
        introduceAdapter.setRoomInfo(inRoomInfo)
        // Order sets screen position: introduction on top, then comments, then the empty tip at
        // the bottom.
        binding.recyclerView.adapter =
            ConcatAdapter(introduceAdapter, commentAdapter, commentEmptyTipAdapter)
    }

    private fun initListener() {
        // The next page's start id is the comment adapter's current item count, so with 20
        // comments shown the request is sent with "20".
        binding.swipeRefreshLayout.setOnLoadMoreListener { loadMoreComment(commentAdapter.itemCount.toString()) }
        introduceAdapter.setAdapterListener(SkillItemClickListener(this))
        // The tip opens only while the comment adapter holds no items.
        commentAdapter.setAdapterListener { commentEmptyTipAdapter.openEmptyTip(commentAdapter.itemCount <= 0) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadDetail()
    }

    // Uses the detail already loaded for this skill, otherwise requests it.
    private fun loadDetail() {
        val skillDetailCache = viewModel.skillItemCache
        val skillDetail = skillDetailCache[skillId]
        // A cache hit skips the network request entirely.
        if (skillDetail != null) {
            handleSkillDetailItem(skillDetail)
        } else {
            initRequest()
        }
    }

    private fun initRequest() {
        // Bound to viewLifecycleOwner so results stop arriving once the view is destroyed.
        viewModel.loadSkillItem(userId, skillId)
            .observe(viewLifecycleOwner, SkillDetailObserver<Any>(this))
    }


    internal fun handleSkillDetailItem(data: ObbeniaSkillDetailItemInfoResponse) {
        // Requires a non-null data payload; the non-null assertion throws otherwise.
        introduceAdapter.setData(listOf(data.data!!))
        commentAdapter.setData(data.data!!.comment.evaluations)
        commentEmptyTipAdapter.openEmptyTip(commentAdapter.itemCount <= 0)
        // When hasMore is false the refresh layout stops offering load-more.
        binding.swipeRefreshLayout.setNoMoreData(!data.hasMore)
    }

    private fun loadMoreComment(startId: String) {
        viewModel.loadOrderComments(userId, skillId, startId)
            .observe(viewLifecycleOwner, Observer { apiResponse ->
                val response = apiResponse.response ?: return@Observer
                // Appends rather than replaces, so earlier pages stay in place.
                commentAdapter.addData(response.data?.list)
                commentEmptyTipAdapter.openEmptyTip(commentAdapter.itemCount <= 0)
                binding.swipeRefreshLayout.setNoMoreData(!response.hasMore)
            })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Covers the tab being swiped away in a pager, where onPause may not run.
        if (isVisibleToUser.not()) {
            mediaPlayerAdapterHelper.stopMediaPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayerAdapterHelper.stopMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayerAdapterHelper.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_USER_ID = "PARAM_USER_ID"
        const val KEY_SKILL_ID = "PARAM_SKILL_ID"
        const val KEY_IN_ROOM_INFO = "PARAM_IN_ROOM_INFO"
        /**
         * Use this instead of the constructor so onCreate can read the arguments back under the
         * same keys.
         */
        fun newInstance(
            userId: String, skillId: Int,
            inRoomInfo: SimpleRoomInfo?
        ): ObbeniaSkillDetailTabFragment {
            return ObbeniaSkillDetailTabFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_USER_ID, userId)
                    putInt(KEY_SKILL_ID, skillId)
                    putParcelable(KEY_IN_ROOM_INFO, inRoomInfo)
                }
            }
        }
    }


}
