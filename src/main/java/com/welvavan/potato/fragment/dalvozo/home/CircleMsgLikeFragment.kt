/*
 * Lists, page by page with a cursor, the applause received on the user's posts. Refresh always
 * asks from DEFAULT_CURSOR. page and hasMore hold the next cursor and the more-flag, and other
 * code reads and writes them through nextPage, isNextHasMore and their setters. Each request is
 * observed with viewLifecycleOwner, and the observer is given the cursor it answers. The binding
 * is nullable and is cleared in onDestroyView.
 */
package com.welvavan.potato.fragment.dalvozo.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.circle.image.DynamicLikeAdapter
import app.dalvozo.home.actions.CircleMsgLikeLoadMoreListener
import app.dalvozo.home.actions.CircleMsgLikeObserver
import app.dalvozo.home.actions.CircleMsgLikeRefreshListener
import app.dalvozo.viewmodel.DynamicViewModel
import app.databinding.FragmentLikeCommentBinding
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R

/** The "applause" page of my messages: who applauded which of my posts. */
class CircleMsgLikeFragment : HlxBaseFragment() {
    companion object {
        /**
         * The class's simple name, which getPagerTag returns.
         */
        val PAGER_TAG: String = CircleMsgLikeFragment::class.java.simpleName
        /**
         * The cursor of the first page.
         */
        const val DEFAULT_CURSOR: String = "0"

        fun newInstance() = CircleMsgLikeFragment()
    }

    /**
     * Nullable so that onDestroyView can release it. The setup in init is skipped when it is null.
     */
    var binding: FragmentLikeCommentBinding? = null
    val adapter = DynamicLikeAdapter()
    /**
     * The cursor for the next load. It starts at the first page.
     */
    private var page: String = DEFAULT_CURSOR
    private var hasMore = false
    private val viewModel: DynamicViewModel by viewModels()

    val nextPage: String
        get() = page
    val isNextHasMore: Boolean
        get() = hasMore

    fun setNextPage(next: String) {
        page = next
    }

    fun setNextHasMore(more: Boolean) {
        hasMore = more
    }

    override fun init() {
        binding?.apply {
            rvLike.adapter = adapter
            refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
            refreshHeader.setColorSchemeResources(R.color.colorPotato)
            // this@ is needed because plain this inside apply is the binding.
            swipeRefreshLayout.setOnRefreshListener(CircleMsgLikeRefreshListener(this@CircleMsgLikeFragment))
            swipeRefreshLayout.setOnLoadMoreListener(CircleMsgLikeLoadMoreListener(this@CircleMsgLikeFragment))
        }
        // Loads the first page once the list and listeners are set.
        refresh()
    }

    fun refresh() {
        requestLikeListData(DEFAULT_CURSOR)
    }

    fun requestLikeListData(start: String) {
        // Each call adds an observer tied to viewLifecycleOwner and passes it the start cursor it
        // is answering.
        viewModel.loadLikes(start).observe(viewLifecycleOwner, CircleMsgLikeObserver(this, start))
    }

    override fun getPagerTag(): String = PAGER_TAG

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that the views are not kept once the view is gone, since the
        // fragment object can outlive its view.
        binding = null
    }

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_like_comment, container, false)
        // The !! holds because binding was assigned on the line above.
        return binding!!
    }
}
