/*
 * Shows a paged list of comments inside a swipe-refresh layout and lets the user reply to a
 * comment. init builds the adapter, installs the refresh and load-more listeners, then loads the
 * first page. One cursor (nextPage) and one more-data flag (nextHasMore) are shared with the
 * listener classes, and each response updates both. Replies go through a second view model, and
 * their result is handled by a separate observer.
 */
package com.welvavan.potato.fragment.dalvozo.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.welvavan.http.model.dalvozo.DynamicCommentInfo
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import app.circle.image.CommentListAdapter
import app.dalvozo.home.actions.TopicReplyCommentObserver
import app.dalvozo.home.actions.CircleMsgCommentLoadMoreListener
import app.dalvozo.home.actions.CircleMsgCommentRefreshListener
import app.dalvozo.home.actions.CircleMsgCommentReplyAction
import app.dalvozo.viewmodel.CircleTopicCommentDetailViewModel
import com.welvavan.potato.viewmodel.dalvozo.DynamicMessageViewModel
import app.databinding.FragmentLikeCommentBinding

class CircleMsgCommentFragment : HlxBaseFragment() {
    companion object {
        val PAGER_TAG: String = CircleMsgCommentFragment::class.java.simpleName
        /**
         * Marks the first page: requestCommentListData compares its page argument with this value
         * to choose between replacing and appending rows.
         */
        const val DEFAULT_CURSOR: String = "0"

        fun newInstance() = CircleMsgCommentFragment()
    }

    private var binding: FragmentLikeCommentBinding? = null
    private lateinit var commentListAdapter: CommentListAdapter
    /**
     * Cursor taken from the last response's next field; loadTopicList sets it back to
     * DEFAULT_CURSOR.
     */
    internal var nextPage: String = DEFAULT_CURSOR
    /**
     * Set to true when the last response's more value is nonzero; for example, more = 1 gives true
     * and more = 0 gives false.
     */
    internal var nextHasMore: Boolean = false
    private val viewModel: DynamicMessageViewModel by viewModels()
    private val viewModelComment: CircleTopicCommentDetailViewModel by viewModels()

    /**
     * initView must run before loadTopicList, because the observer calls the lateinit
     * commentListAdapter.
     */
    override fun init() {
        initView()
        initListener()
        loadTopicList()
    }

    private fun initListener() {
        binding?.apply {
            swipeRefreshLayout.setOnRefreshListener(CircleMsgCommentRefreshListener(this@CircleMsgCommentFragment))
            // Load the next page while the server reports more data
            swipeRefreshLayout.setOnLoadMoreListener(CircleMsgCommentLoadMoreListener(this@CircleMsgCommentFragment))
        }
    }

    private fun initView() {
        binding?.apply {
            commentListAdapter = CommentListAdapter()
            commentListAdapter.setReplyCommentListener(CircleMsgCommentReplyAction(this@CircleMsgCommentFragment))

            rvLike.adapter = commentListAdapter
            rvLike.setHasFixedSize(true)
            refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
            refreshHeader.setColorSchemeResources(R.color.colorPotato)
        }
    }

    /**
     * Resetting the cursor makes the next response replace the list instead of appending to it.
     */
    internal fun loadTopicList() {
        nextPage = DEFAULT_CURSOR
        requestCommentListData(nextPage)
    }

    /**
     * Both indicators are finished before the null check, so a null response still stops the
     * spinners. For example, page "0" replaces the rows with setData, and any other cursor appends
     * them with addData.
     */
    internal fun requestCommentListData(page: String) {
        viewModel.comments(nextPage)
            .observe(viewLifecycleOwner) { response ->
                binding?.swipeRefreshLayout?.finishRefresh()
                binding?.swipeRefreshLayout?.finishLoadMore()
                if (response == null) return@observe
                nextPage = response.next
                nextHasMore = response.more != 0
                if (page == DEFAULT_CURSOR) {
                    commentListAdapter.setData(response.data)
                } else {
                    commentListAdapter.addData(response.data)
                }
            }
    }

    override fun getPagerTag(): String = PAGER_TAG

    /**
     * Once binding is cleared, later binding?. calls in the observers do nothing, and the
     * destroyed view is not held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_like_comment, container, false)
        return binding!!
    }

    /**
     * Sends the reply with the item's postId and commentId, and the observer is tied to the view
     * lifecycle.
     */
    internal fun requestReplyComment(item: DynamicCommentInfo, content: String) {
        viewModelComment.requestReplyComment(item.postId, item.commentId, content)
            .observe(viewLifecycleOwner, TopicReplyCommentObserver(this))
    }
}
