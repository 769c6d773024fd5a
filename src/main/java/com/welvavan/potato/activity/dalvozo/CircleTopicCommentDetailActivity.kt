/*
 * Shows one topic comment with its paged replies, and lets the user reply, applaud, delete or
 * report comments. launch puts the post id, comment id and publisher id into the intent, and
 * onCreate reads them back before init wires the views and loads the first page. Every page
 * request goes through loadReplyCommentList. The first page rebuilds the whole screen and stores
 * the main comment in viewModel.comments, and later pages append their replies. A successful reply
 * or delete changes the stored reply count and reloads from the first page, and the companion
 * helpers give outside code a way to reach the private members.
 */
package com.welvavan.potato.activity.dalvozo

import app.circle.callback.CommentOptionHandler
import app.circle.callback.CommentDetailBindingProvider
import app.circle.callback.CommentSubmitHandler
import app.circle.callback.CommentDetailLoadMoreListener
import app.circle.callback.CommentDetailRefreshListener
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welvavan.http.model.dalvozo.topic.CircleTopicCommentDetailInfo
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.R
import app.util2.DialogUtils
import app.util2.ResourceUtils
import app.circle.topic.click.CircleTopicCommentDetailAdapter
import com.welvavan.potato.view.dialog.CommonCommentDialog
import com.welvavan.potato.view.dialog.CommonOptionDialog
import app.dalvozo.viewmodel.CircleTopicCommentDetailViewModel
import app.crash.getLoggedUser
import app.databinding.ActivityCircleTopicCommentDetailBinding
import app.text.setThrottledClickListener
import app.util.NavigationUtil
import com.welvavan.http.model.SimpleUserInfo

/**
 * The paging cursor lives in nextPage and nextHasMore, and every response writes both of them.
 */
class CircleTopicCommentDetailActivity : HlxBaseActivity() {
    companion object {
        const val EXTRA_POST_ID = "PARAM_POST_ID"
        const val EXTRA_POST_COMMENT_ID = "PARAM_POST_COMMENT_ID"
        const val EXTRA_POST_PUBLISHER_ID = "PARAM_POST_PUBLISHER_ID"

        /**
         * loadReplyCommentList compares its start argument with this cursor value to choose
         * between rebuilding the screen and appending replies.
         */
        const val DEFAULT_NEXT_PAGE = "0"
        const val PAGE_SIZE = 20

        /**
         * postPublisherId is stored only so that showCommentOptionMenu can offer deletion to the
         * post's publisher.
         */
        fun launch(context: Context, postId: Long, postCommentId: Long, postPublisherId: String) {
            val intent = Intent(context, CircleTopicCommentDetailActivity::class.java).apply {
                putExtra(EXTRA_POST_ID, postId)
                putExtra(EXTRA_POST_COMMENT_ID, postCommentId)
                putExtra(EXTRA_POST_PUBLISHER_ID, postPublisherId)
            }
            context.startActivity(intent)
        }

        /**
         * Starts again from the first page, the same way a successful reply or delete does.
         */
        fun callStart(activity: CircleTopicCommentDetailActivity) = activity.loadCommentInfo()

        fun getNextPage(activity: CircleTopicCommentDetailActivity) = activity.nextPage

        /** The next page while the server has more; with no further pages, no request is made and the footer just closes. */
        fun callLoadReplyCommentList(activity: CircleTopicCommentDetailActivity, start: String) {
            if (activity.nextHasMore) activity.loadReplyCommentList(start) else activity.binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * The binding is built on first access, which is initTitleBar during onCreate.
     */
    private val binding: ActivityCircleTopicCommentDetailBinding by lazy(CommentDetailBindingProvider(this))

    /**
     * Wraps the private requestReplyComment so code outside the class can submit a reply.
     */
    internal fun callRequestReplyComment(info: TopicBaseCommentInfo, content: String) = requestReplyComment(info, content)

    fun getChildBinding(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)
    private val adapter = CircleTopicCommentDetailAdapter()
    private val viewModel: CircleTopicCommentDetailViewModel by viewModels()

    private var postId: Long = 0
    private var postCommentId: Long = 0
    private lateinit var postPublisherId: String
    /**
     * Holds the start value the server returned for the next page, and is reset to the first-page
     * value on every reload.
     */
    private var nextPage: String = DEFAULT_NEXT_PAGE
    /**
     * Stays false until a response arrives, so a load-more before the first response only closes
     * the footer.
     */
    private var nextHasMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postId = intent.getLongExtra(EXTRA_POST_ID, 0L)
        postCommentId = intent.getLongExtra(EXTRA_POST_COMMENT_ID, 0L)
        // A missing publisher id becomes an empty string, because the lateinit field must be
        // assigned before the menu reads it.
        postPublisherId = intent.getStringExtra(EXTRA_POST_PUBLISHER_ID) ?: ""
        init()
    }

    private fun init() {
        initTitleBar()
        initView()
        initListener()
        loadCommentInfo()
    }

    private fun loadCommentInfo() {
        nextPage = DEFAULT_NEXT_PAGE
        loadReplyCommentList(nextPage)
    }

    private fun loadReplyCommentList(start: String) {
        // Every call asks the view model for a new result and attaches a new observer to it.
        viewModel.fetchCommentDetail(postCommentId, start, PAGE_SIZE)
                .observe(this, Observer { detailInfo ->
                    binding.refreshLayout.finishRefresh()
                    // Both indicators are closed whichever one started the request, so a null
                    // result still stops the spinner and leaves the cursor and the list unchanged.
                    binding.refreshLayout.finishLoadMore()
                    if (detailInfo == null) return@Observer
                    nextPage = detailInfo.start
                    nextHasMore = detailInfo.isMore
                    // The branch follows the requested start, not the response. A request with "0"
                    // calls bindingUI and replaces everything, while a request with a start from
                    // an earlier response appends only its replyComment list.
                    if (start == DEFAULT_NEXT_PAGE) {
                        bindingUI(detailInfo)
                    } else {
                        adapter.addData(detailInfo.replyComment)
                    }
                })
    }

    private fun initView() {
        binding.refreshHeader.apply {
            setProgressBackgroundColorSchemeResource(R.color.white)
            setColorSchemeResources(R.color.colorPotato)
        }

        // The adapter receives the main comment's id alongside the list data that setData passes
        // in later.
        adapter.setMainCommentId(postCommentId)
        binding.rvList.adapter = adapter
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(CommentDetailRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(CommentDetailLoadMoreListener(this))
        adapter.setAdapterListener(object : CircleTopicCommentDetailAdapter.CommentDetailAdapterListener {
            override fun onUserAvatarClicked(userInfo: SimpleUserInfo) {
                NavigationUtil.openUserDetail(this@CircleTopicCommentDetailActivity, userInfo.userId)
            }

            override fun onCommentClicked(info: TopicBaseCommentInfo) {
                startReplyComment(info)
            }

            override fun onCommentMenuClicked(info: TopicBaseCommentInfo) {
                showCommentOptionMenu(info)
            }

            override fun onApplaudClicked(info: TopicBaseCommentInfo) {
                requestCircleTopicCommentApplaud(info)
            }
        })

        binding.tvReplyMsgCount.setThrottledClickListener {
            // Both header buttons act on the main comment kept in viewModel.comments, so they do
            // nothing until the first page has loaded.
            viewModel.comments.value?.let { startReplyComment(it) }
        }
        binding.tvCommentApplaudCount.setThrottledClickListener {
            viewModel.comments.value?.let { requestCircleTopicCommentApplaud(it) }
        }
    }

    private fun bindingUI(commentDetailInfo: CircleTopicCommentDetailInfo) {
        // Stores the main comment so the header buttons, the applaud styling and the count updates
        // all read the same object.
        viewModel.comments.value = commentDetailInfo.comment
        updateApplaudStatus()
        adapter.setData(commentDetailInfo)
    }

    private fun initTitleBar() {
        binding.ivBack.setThrottledClickListener { finish() }
    }

    private fun updateApplaudStatus() {
        if (viewModel.comments.value == null) return
        viewModel.comments.value?.let {
            val isApplauded = it.isApplauded()
            // One flag sets the icon, label and colour together: an applauded comment shows the
            // cancel label in orange, and any other shows the applaud label in grey.
            val resId = if (isApplauded) {
                R.drawable.icon_circle_topic_detail_applauded
            } else {
                R.drawable.icon_circle_topic_detail_applaud
            }
            val drawable = ResourceUtils.getDrawable(resId)
            binding.tvCommentApplaudCount.text = ResourceUtils.getString(
                    if (isApplauded) {
                        R.string.dc_topic_cancel_applaud
                    } else {
                            R.string.dc_topic_applaud
                        }
            )
            binding.tvCommentApplaudCount.setTextColor(
                    ResourceUtils.getColor(
                            if (isApplauded) {
                                        R.color.orange
                                    } else {
                                        R.color.colorTextGrey3nd
                                    }
                    )
            )
            binding.tvCommentApplaudCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    private fun startReplyComment(replyCommentInfo: TopicBaseCommentInfo) {
        CommonCommentDialog(this).apply {
            // The dialog hint names the author of the comment being replied to.
            setHintContent("回复 ${replyCommentInfo.userInfo.nickname} ")
            setSendCommentListener(CommentSubmitHandler(this@CircleTopicCommentDetailActivity, replyCommentInfo, this))
            DialogUtils.showSafely(this@CircleTopicCommentDetailActivity, this)
        }
    }

    private fun showCommentOptionMenu(commentInfo: TopicBaseCommentInfo) {
        val optionList = ArrayList<CommonOptionDialog.OptionInfo>()
        val deleteCommentInfo = CommonOptionDialog.OptionInfo("删除评论", CommonOptionDialog.OptionType.CIRCLE_DELETE_COMMENT)
        val complaintCommentInfo = CommonOptionDialog.OptionInfo("举报评论", CommonOptionDialog.OptionType.CIRCLE_COMPLAINT_COMMENT)
        // the comment author and the post publisher may delete the comment
        when {
            (getLoggedUser().userId == commentInfo.userInfo.userId) || (getLoggedUser().userId == postPublisherId) -> optionList.add(deleteCommentInfo)
        }
        when {
            // With the delete rule above, an author who is also the publisher sees only delete, a
            // publisher looking at someone else's comment sees both options, and any other user
            // sees only report.
            getLoggedUser().userId != commentInfo.userInfo.userId -> optionList.add(complaintCommentInfo)
        }
        CommonOptionDialog(this, optionList).apply {
            setOptionListener(CommentOptionHandler(this@CircleTopicCommentDetailActivity, commentInfo, this))
            DialogUtils.showSafely(this@CircleTopicCommentDetailActivity, this)
        }
    }

    /**
     * This is public so the option handler can call it. A null result counts as failure, and on
     * success the count drops by one and the list reloads from the first page.
     */
    fun requestCommentDelete(commentInfo: TopicBaseCommentInfo) {
        viewModel.deleteComment(commentInfo.commentId).observe(this, Observer { success ->
            if (success == true) {
                updateTopicCommentCount(-1)
                loadCommentInfo()
            }
        })
    }

    private fun requestReplyComment(replyCommentInfo: TopicBaseCommentInfo, content: String) {
        // The reply is posted under postId, with the replied-to comment's id as its target.
        viewModel.replyComment(postId, replyCommentInfo.commentId, content).observe(this, Observer { success ->
            if (success == true) {
                updateTopicCommentCount(1)
                loadCommentInfo()
            }
        })
    }

    private fun requestCircleTopicCommentApplaud(commentInfo: TopicBaseCommentInfo) {
        // Toggles the applaud: 1 when the comment is not applauded, otherwise 0. The local flag
        // changes only after a successful response, and then the header and the whole list are
        // redrawn.
        val applaudValue = if (!commentInfo.isApplauded()) 1 else 0
        viewModel.applaudComment(commentInfo.commentId, applaudValue).observe(this, Observer { response ->
            if (response.isSucceeded) {
                commentInfo.setApplaudStatus(applaudValue == 1)
                // The header always shows the main comment, so when a reply is applauded this call
                // redraws the main comment's styling unchanged.
                updateApplaudStatus()
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun updateTopicCommentCount(plusCount: Int) {
        // Does nothing before the main comment has loaded. Otherwise it adjusts the count in
        // place, so a count of 5 with plusCount -1 becomes 4, and adapter item 0 is redrawn before
        // the reload finishes.
        val commentInfo = viewModel.comments.value ?: return
        commentInfo.replyCommentsCount = commentInfo.replyCommentsCount + plusCount
        adapter.notifyItemChanged(0)
    }

}
