/*
 * Shows one circle topic with its comments, loaded page by page. onCreate reads the topic id from
 * the intent, registers with EventBus and requests the detail; the detail callback stores the
 * topic in the view model, records the first paging cursor and fills the adapter. Refresh and
 * load-more go through listener objects that call back into the internal request methods. Each
 * user action starts a view-model request and observes the returned LiveData with this activity as
 * owner, and the topic or comment is changed in place and the list redrawn only when the result
 * reports success. EventBus events patch comments of this same topic.
 */
package com.welvavan.potato.activity.dalvozo

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import app.crash.getLoggedUser
import app.databinding.ActivityCircleTopicDetailBinding
import app.text.setThrottledClickListener

import com.welvavan.http.model.dalvozo.topic.CircleTopicDetailInfo
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.R
import app.util2.DialogUtils
import app.util2.ResourceUtils
import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter
import com.welvavan.potato.view.dialog.CommonCommentDialog
import app.room.join.RoomJoinDispatcher
import app.util.NavigationUtil
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import app.circle.callback.CommentOptionAction
import app.circle.callback.TopicOptionAction
import app.circle.callback.CloseTopicAction
import app.circle.callback.ReplyOpenAction
import app.circle.callback.TopicDetailBinder
import app.circle.callback.TopicDetailRefreshAction
import app.circle.callback.TopicLoadMoreListener
import app.circle.callback.TopicRefreshListener
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import kotlin.jvm.internal.Ref
import com.welvavan.potato.view.dialog.CommonOptionDialog
import com.welvavan.potato.viewmodel.dalvozo.CircleTopicDetailViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CircleTopicDetailActivity : HlxContentFloatViewActivity() {
    companion object {
        const val EXTRA_CIRCLE_TOPIC_ID = "PARAM_CIRCLE_TOPIC_ID"
        const val PAGE_SIZE = 20

        /**
         * Puts the id under EXTRA_CIRCLE_TOPIC_ID, which onCreate reads back with a default of 0
         * when the extra is absent.
         */
        fun start(context: Context, circleTopicId: Long) {
            val intent = Intent(context, CircleTopicDetailActivity::class.java)
            intent.putExtra(EXTRA_CIRCLE_TOPIC_ID, circleTopicId)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in onCreate before init runs, so every request and event filter below sees the id
     * from the launching intent.
     */
    internal var circleTopicId: Long = 0

    // Inflates the layout and sets it as the content view on first access.
    private val binding by lazy(TopicDetailBinder(this))
    internal val viewModel by viewModels<CircleTopicDetailViewModel>()
    private val adapter = CircleTopicDetailAdapter()
    /**
     * Only becomes true in the same callbacks that assign nextPage, so requestTopicCommentListPage
     * never reads the lateinit cursor before it has a value.
     */
    private var nextHasMore: Boolean = false
    private lateinit var nextPage: String

    class EventCommentDetailApplaudToggle(val postId: Long, val commentId: Long)

    class EventTopicCommentDeleted(val postId: Long, val commentId: Long)

    /**
     * Delivered on the main thread; events for other topics are ignored by comparing postId with
     * this screen's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventTopicApplaudToggle(event: EventCommentDetailApplaudToggle) {
        if (this.circleTopicId == event.postId) {
            adapter.commentDetailApplaudToggleSuccess(event.commentId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventTopicCommentDeleted(event: EventTopicCommentDeleted) {
        if (this.circleTopicId == event.postId) {
            adapter.commentDeletedSuccess(event.commentId)
        }
    }

    fun <T : ViewDataBinding> getViewDataBindingAt(@LayoutRes layoutId: Int): T = bindContentView(layoutId)

    override val enableRoomStateFloatView: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        circleTopicId = intent.getLongExtra(EXTRA_CIRCLE_TOPIC_ID, 0)
        init()
    }

    /**
     * Pairs with the register call in init; without it EventBus would keep delivering to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registration happens before the first request so events raised while the detail loads still
     * reach the adapter; the detail request runs last, after the adapter and listeners are
     * attached.
     */
    private fun init() {
        EventBus.getDefault().register(this)
        initTitleBar()
        initView()
        initListener()
        requestTopicDetailInfo()
    }

    private fun initTitleBar() {
        binding.ivBack.setThrottledClickListener { finish() }
    }

    /**
     * Mutates the cached topic in place and redraws adapter position 0, the same row redrawn after
     * a topic applaud change; for example a count of 5 with plusCount -1 becomes 4. Does nothing
     * before the detail has loaded.
     */
    private fun updateTopicCommentCount(plusCount: Int) {
        viewModel.circleTopicInfo.value?.let {
            it.commentCount += plusCount
            adapter.notifyItemChanged(0)
        }
    }

    private fun initView() {
        binding.refreshHeader.apply {
            setProgressBackgroundColorSchemeResource(R.color.white)
            setColorSchemeResources(R.color.colorPotato)
        }
        binding.rvList.adapter = adapter
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener(TopicRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(TopicLoadMoreListener(this))
        adapter.setAdapterListener(object : CircleTopicDetailAdapter.TopicDetailAdapterListener {
            override fun onRoomClicked(roomInfo: SimpleRoomInfo, userInfo: SimpleUserInfo?) {
                // A missing user falls back to an empty user id string.
                RoomJoinDispatcher.enterRoom(this@CircleTopicDetailActivity, roomInfo.channelId, false, userInfo?.userId ?: "")
            }

            override fun onUserAvatarClicked(userInfo: SimpleUserInfo) {
                NavigationUtil.openUserDetail(this@CircleTopicDetailActivity, userInfo.userId)
            }

            override fun onTopicTagClicked(topic: CircleInfo) {
                CircleTopicListActivity.start(this@CircleTopicDetailActivity, topic.tagId)
            }

            override fun onCommentClicked(commentInfo: TopicCommentInfo) {
                // Returns without navigating until the topic detail, and with it the publisher id,
                // has loaded.
                val publisherId = viewModel.circleTopicInfo.value?.publisherInfo?.userId ?: return
                CircleTopicCommentDetailActivity.launch(this@CircleTopicDetailActivity, circleTopicId, commentInfo.commentId, publisherId)
            }

            override fun onCommentApplaudClicked(commentId: Long, userId: String) {
                adapter.commentById(commentId)?.let { requestCircleTopicCommentApplaud(it) }
            }

            override fun onCommentDeleteClicked(commentInfo: TopicBaseCommentInfo) {
                showCommentOptionMenu(commentInfo)
            }

            override fun onReplyClicked(commentId: Long, nickname: String) {
                // The hint prefixes the nickname; the typed text is sent as a reply to the given
                // comment id.
                showCommentInput("回复 $nickname ") { content -> requestReplyComment(commentId, content) }
            }
        })
        binding.tvReplyCountLabel.setThrottledClickListener(ReplyOpenAction(this))
        binding.tvReplyCount.setThrottledClickListener(TopicDetailRefreshAction(this))
        binding.ivShare.setThrottledClickListener(CloseTopicAction(this))
    }

    /** The comment box; what is sent goes to send and closes it. */
    private fun showCommentInput(hint: String?, send: (String) -> Unit) {
        val inputDialog = CommonCommentDialog(this)
        hint?.let { inputDialog.setHintContent(it) }
        inputDialog.setSendCommentListener { content ->
            send(content)
            DialogUtils.dismissSafely(this, inputDialog)
        }
        DialogUtils.showSafely(this, inputDialog)
    }

    /**
     * Finishes the screen only when the observed result is true; false or null leaves it open.
     */
    fun requestTopicDelete() {
        viewModel.recoverTopic(circleTopicId).observe(this, Observer { succeed ->
            if (succeed == true) {
                finish()
            }
        })
    }

    /**
     * Delete is offered to the comment author or the topic publisher, report to anyone but the
     * comment author. A topic publisher viewing another user's comment gets both; a comment author
     * gets only delete.
     */
    private fun showCommentOptionMenu(commentInfo: TopicBaseCommentInfo) {
        viewModel.circleTopicInfo.value?.also { topicInfo ->
            val options = mutableListOf<CommonOptionDialog.OptionInfo>()

            val deleteCommentOption = CommonOptionDialog.OptionInfo(
                "删除评论", CommonOptionDialog.OptionType.CIRCLE_DELETE_COMMENT
            )
            val complaintCommentOption = CommonOptionDialog.OptionInfo(
                "举报评论", CommonOptionDialog.OptionType.CIRCLE_COMPLAINT_COMMENT
            )
            if (getLoggedUser().userId == commentInfo.userInfo.userId
                || getLoggedUser().userId == topicInfo.publisherInfo.userId
            ) {
                options.add(deleteCommentOption)
            }
            if (getLoggedUser().userId != commentInfo.userInfo.userId) {
                options.add(complaintCommentOption)
            }

            val dialog = CommonOptionDialog(this, options)
            // Delete asks the server; report opens the H5 report page for the comment.
            dialog.setOptionListener(CommentOptionAction(this, commentInfo, dialog))
            DialogUtils.showSafely(this, dialog)
        }
    }

    /**
     * Exactly one option is offered: delete for the publisher, report for everyone else.
     */
    internal fun showTopicOptionMenu() {
        viewModel.circleTopicInfo.value?.also { topicInfo ->
            val options = mutableListOf<CommonOptionDialog.OptionInfo>()

            val deleteTopicOption = CommonOptionDialog.OptionInfo(
                "删除动态", CommonOptionDialog.OptionType.CIRCLE_DELETE_TOPIC
            )
            val complaintTopicOption = CommonOptionDialog.OptionInfo(
                "举报动态", CommonOptionDialog.OptionType.CIRCLE_COMPLAINT_TOPIC
            )
            if (getLoggedUser().userId == topicInfo.publisherInfo.userId) {
                options.add(deleteTopicOption)
            } else {
                options.add(complaintTopicOption)
            }

            val dialog = CommonOptionDialog(this, options)
            // The topic is handed over inside a Ref.ObjectRef whose element is the current
            // topicInfo.
            dialog.setOptionListener(TopicOptionAction(this, Ref.ObjectRef<CircleTopicInfo>().apply { element = topicInfo }, dialog))
            DialogUtils.showSafely(this, dialog)
        }
    }

    /**
     * Reads the cached topic's applaud flag and sets the text, color and left drawable of
     * tvReplyCount to match; nothing changes before the detail has loaded.
     */
    private fun updateApplaudStatus() {
        viewModel.circleTopicInfo.value?.also { topic ->
            val applauded = topic.isTopicApplauded
            val drawable = ResourceUtils.getDrawable(
                if (applauded) R.drawable.icon_circle_topic_detail_applauded
                else R.drawable.icon_circle_topic_detail_applaud
            )
            binding.tvReplyCount.text = ResourceUtils.getString(
                if (applauded) R.string.dc_topic_cancel_applaud
                else R.string.dc_topic_applaud
            )
            binding.tvReplyCount.setTextColor(
                ResourceUtils.getColor(
                    if (applauded) R.color.orange else R.color.colorTextGrey3nd
                )
            )
            binding.tvReplyCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    internal fun requestCircleTopicApplaud() {
        viewModel.circleTopicInfo.value?.also { topic ->
            val applaudStatus = if (topic.isTopicApplauded) 0 else 1
            viewModel.likeTopic(circleTopicId, applaudStatus)
                .observe(this, Observer { succeed ->
                    if (succeed == true) {
                        // Local state flips only after the server reports success, so a failed
                        // request leaves the flag and the button as they were.
                        topic.isTopicApplauded = applaudStatus == 1
                        updateApplaudStatus()
                        adapter.notifyItemChanged(0)
                    }
                })
        }
    }

    private fun requestCircleTopicCommentApplaud(commentInfo: TopicCommentInfo) {
        // Same toggle rule as the topic applaud: 0 when already applauded, 1 otherwise, applied to
        // the comment only on a true result.
        val applaudStatus = if (commentInfo.isApplauded()) 0 else 1
        viewModel.unlikeTopic(commentInfo.commentId, applaudStatus)
            .observe(this, Observer { succeed ->
                if (succeed == true) {
                    commentInfo.setApplaudStatus(applaudStatus == 1)
                    // The whole list is redrawn because the comment's adapter position is not
                    // looked up here.
                    adapter.notifyDataSetChanged()
                }
            })
    }

    private fun requestReplyComment(commentId: Long, content: String) {
        viewModel.replyToComment(this.circleTopicId, commentId, content)
            .observe(this, Observer { reply ->
                if (reply != null) {
                    adapter.replyCommentSuccess(commentId, reply)
                }
            })
    }

    internal fun requestTopicCommentListPage() {
        // With no further page the call does nothing; finishLoadMore is then not called here.
        if (nextHasMore) {
            viewModel.getCommentList(circleTopicId, nextPage, PAGE_SIZE)
                .observe(this, Observer { commentPage ->
                    binding.refreshLayout.finishLoadMore()
                    if (commentPage != null) {
                        nextHasMore = commentPage.hasMore
                        // The returned cursor and hasMore replace the stored ones, and the
                        // comments are appended after those already shown.
                        nextPage = commentPage.nextPage
                        adapter.addData(commentPage.comments)
                    }
                })
        }
    }

    fun requestCommentDelete(commentInfo: TopicBaseCommentInfo) {
        viewModel.deleteTopic(commentInfo.commentId)
            .observe(this, Observer { succeed ->
                if (succeed == true) {
                    // The comment is removed from the list and the topic's comment count drops by
                    // one.
                    adapter.commentDeletedSuccess(commentInfo.commentId)
                    updateTopicCommentCount(-1)
                }
            })
    }

    private fun bindingUI(topicDetailInfo: CircleTopicDetailInfo) {
        // The topic goes into the view model first because updateApplaudStatus and the count and
        // option methods all read it from there.
        viewModel.circleTopicInfo.value = topicDetailInfo.postDetails
        updateApplaudStatus()
        adapter.setData(topicDetailInfo)
    }

    internal fun requestTopicDetailInfo() {
        // Used both on first load and on pull-to-refresh; a successful result resets the paging
        // cursor to the first page of comments and replaces the adapter data.
        viewModel.getTopicDetail(circleTopicId)
            .observe(this, Observer { topicDetailInfo ->
                binding.refreshLayout.finishRefresh()
                if (topicDetailInfo != null) {
                    nextHasMore = topicDetailInfo.hasMore
                    nextPage = topicDetailInfo.nextPage
                    bindingUI(topicDetailInfo)
                }
            })
    }

    /**
     * Takes the post id from the caller rather than circleTopicId; on success the new comment is
     * added to the adapter and the count rises by one.
     */
    internal fun requestTopicComment(postId: Long, content: String) {
        viewModel.addComment(postId, content).observe(this, Observer { comment ->
            if (comment != null) {
                adapter.addComment(comment)
                updateTopicCommentCount(1)
            }
        })
    }
}
