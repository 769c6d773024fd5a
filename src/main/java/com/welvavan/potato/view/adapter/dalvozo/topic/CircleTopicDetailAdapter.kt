/*
 * Renders one circle topic post followed by its comments in a single RecyclerView list, where
 * position 0 holds the post and every later position holds a comment. setData fills the list, and
 * getItemViewType picks a row layout from each element's runtime class; onBindViewHolder then
 * hands the row to the post or comment binder. Those binders share displayUserInfo through the
 * small UserViewHolder bundle. Click handling is delegated to action objects that receive this
 * adapter, and the applaud click calls adapterListener directly. After the server confirms a
 * change, the public *Success methods edit dataList in place and notify only the affected rows.
 */
package com.welvavan.potato.view.adapter.dalvozo.topic

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.http.model.dalvozo.topic.CircleTopicDetailInfo
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo
import com.welvavan.http.model.dalvozo.topic.TopicReplyCommentInfo
import com.welvavan.potato.view.textview.movement.LinkConsumableTextView
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import app.circle.topic.click.AvatarClickAction
import app.circle.topic.click.CircleLinkSpan
import app.circle.topic.click.CommentContentAction
import app.circle.topic.click.CommentNicknameAction
import app.circle.topic.click.CommentSelectAction
import app.circle.topic.click.RoomClickListener
import app.circle.topic.click.RoomPickListener
import app.circle.topic.click.SingleBigPhotoAction
import app.circle.topic.click.SmallPhotoAction

import app.util2.DateUtil
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.gradient.GradientFactory
import app.circle.image.ImageSizeCalculator
import app.richtext.link.LinkClickState
import app.richtext.room.SpEditTextHelper
import app.util3.EmptyUtils
import app.util3.createRoundRect
import app.text.setThrottledClickListener

/**
 * The two view type values are the only ones onCreateViewHolder accepts; any other value throws.
 */
class CircleTopicDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_CONTENT = 0
        const val VIEW_TYPE_COMMENT = 1
    }

    /**
     * Stays null until setAdapterListener or a direct assignment; the applaud click uses a safe
     * call, so tapping it before a listener is set does nothing.
     */
    internal var adapterListener: TopicDetailAdapterListener? = null
    /**
     * Mixed list: a CircleTopicDetailInfo first when a post is set, then TopicCommentInfo items.
     * Lookups by comment id skip any element that is not a TopicCommentInfo.
     */
    private val dataList = ArrayList<Any>()
    private val spEditTextHelper = SpEditTextHelper()
    /**
     * The width and height limits passed to ImageSizeCalculator for a post with exactly one
     * picture.
     */
    private val singleImageMaxHeight = ScreenUtils.dpIntToPx(200)
    private val singleImageMaxWidth = ScreenUtils.dpIntToPx(200)
    /**
     * Drawables are loaded once per adapter and reused for every bound row; the !! makes
     * construction throw if a resource lookup returns null.
     */
    private val maleIcon: Drawable = ResourceUtils.getDrawable(R.drawable.ic_circle_male)!!
    private val femaleIcon: Drawable = ResourceUtils.getDrawable(R.drawable.ic_circle_female)!!
    private val bgOnRoom: Drawable = GradientFactory.createWarmGradientAlt(ScreenUtils.dpIntToPx(12))
    private val iconCircleApplaud: Drawable = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applaud)!!
    private val iconCircleApplauded: Drawable = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applauded)!!

    /**
     * Replaces everything. A null argument leaves an empty list, and a post with no comments gives
     * a single content row.
     */
    fun setData(circleTopicDetailInfo: CircleTopicDetailInfo?) {
        dataList.clear()
        circleTopicDetailInfo?.let {
            dataList.add(circleTopicDetailInfo)
            if (EmptyUtils.isCollectionNotEmpty(circleTopicDetailInfo.commentList)) {
                dataList.addAll(circleTopicDetailInfo.commentList!!)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Appends a page of comments at the end. With 5 rows present and 3 added, itemCount becomes 8
     * and the inserted range starts at 8 - 3 = 5.
     */
    fun addData(commentList: List<TopicCommentInfo>?) {
        if (EmptyUtils.isCollectionEmpty(commentList)) {
            return
        }

        // Must run before the notify call, because the range start is computed from the new
        // itemCount.
        dataList.addAll(commentList!!)
        notifyItemRangeInserted(itemCount - commentList.size, commentList.size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only the post object maps to the content type; every other element, including any unexpected
     * class, is treated as a comment row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is CircleTopicDetailInfo -> {
                VIEW_TYPE_CONTENT
            }
            else -> {
                VIEW_TYPE_COMMENT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONTENT -> {
                val contentView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_circle_topic_detail_content, parent, false)
                TopicViewHolder(contentView)
            }
            VIEW_TYPE_COMMENT -> {
                val commentView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_circle_topic_detail_comment, parent, false)
                CommentViewHolder(commentView)
            }
            else -> {
                throw IllegalArgumentException("not supported view type")
            }
        }
    }

    /**
     * Only the two-argument bind is overridden, so notifyItemChanged calls that carry a payload
     * still rebind the whole row here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicViewHolder) {
            bindingTopicUI(holder, position)
        } else if (holder is CommentViewHolder) {
            bindingCommentUI(holder, position)
        }
    }

    /**
     * Fills the post row from the element at the position, which must be the
     * CircleTopicDetailInfo.
     */
    private fun bindingTopicUI(holder: TopicViewHolder, position: Int) {
        val data = dataList[position] as CircleTopicDetailInfo
        val userViewHolder = UserViewHolder(holder.sivUserAvatar, holder.tvUserName, holder.ivUserGender)
        displayUserInfo(userViewHolder, data.postDetails.publisherInfo)
        // The room strip is shown only when the post carries a channelLocation.
        displayTopicOnRoomInfo(holder, data.channelLocation, data.postDetails.publisherInfo)
        displayTopicPhoto(holder, data.postDetails)
        displayTopicContentInfo(holder, data.postDetails)
        holder.tvPublishTime.text = DateUtil.formatTimeAgoShort(data.postDetails.createTime)
        val boldPaint = holder.tvCommentCount.paint
        // Fake bold is set on the paint at each bind, so the count label renders bold without a
        // bold typeface.
        boldPaint.isFakeBoldText = true
        // Wraps the count in full-width parentheses after the label, for example 12 becomes
        // 评论（12）.
        holder.tvCommentCount.text = ("评论（" + data.postDetails.commentCount) + "）"
    }

    /**
     * Fills a comment row; the element at the position is cast, so it must be a TopicCommentInfo.
     */
    private fun bindingCommentUI(holder: CommentViewHolder, position: Int) {
        val data = dataList[position] as TopicCommentInfo
        val userViewHolder = UserViewHolder(holder.sivUserAvatar, holder.tvUserName, holder.ivUserGender)
        displayUserInfo(userViewHolder, data.userInfo)
        holder.tvCommentTime.text = DateUtil.formatTimeAgoShort(data.createTime)
        holder.tvCommentContent.text = data.content
        displayCommentReplyContent(holder, data)
        holder.tvCommentMsgCount.text = data.replyCommentsCount.toString()
        displayCommentApplaudStatus(holder, data)
        // The menu icon gets its own action, separate from the row-wide reply action set below.
        holder.commentMenu.setThrottledClickListener(CommentSelectAction(this, data))
        // The whole comment row triggers a reply to this comment.
        holder.itemView.setThrottledClickListener(action = CommentNicknameAction(this, data))
    }

    /**
     * Shared by post and comment rows through UserViewHolder, so both show avatar, name and gender
     * icon the same way. Any userInfo whose isMale is false gets the female icon.
     */
    private fun displayUserInfo(holder: UserViewHolder, userInfo: SimpleUserInfo) {
        GlideUtils.commonLoadRectangleImage(userInfo.avatarUrl, holder.sivUserAvatar)
        holder.tvUserName.text = userInfo.nickname
        holder.ivUserGender.setImageDrawable(if (userInfo.isMale) maleIcon else femaleIcon)
        holder.sivUserAvatar.setThrottledClickListener(AvatarClickAction(this, userInfo))
    }

    private fun displayTopicOnRoomInfo(holder: TopicViewHolder, roomInfo: SimpleRoomInfo?, userInfo: SimpleUserInfo?) {
        // Hiding the Group hides all the views it references. The background and listener below
        // are still set when the room is null.
        holder.groupOnRoom.visibility = if (roomInfo == null) View.GONE else View.VISIBLE
        holder.viewOnRoomClick.background = bgOnRoom
        holder.viewOnRoomClick.setOnClickListener(RoomClickListener(this, roomInfo, userInfo))
    }

    /**
     * Chooses a layout by picture count: none hides both photo views, one shows a single sized
     * image, two or more show a three-column grid.
     */
    private fun displayTopicPhoto(holder: TopicViewHolder, data: CircleTopicInfo) {
        val extendGallery = data.pictureUrls
        if (EmptyUtils.isCollectionEmpty(extendGallery)) {
            holder.sivSingleBigPhoto.visibility = View.GONE
            holder.rvSmallPhotoGallery.visibility = View.GONE
        } else if (1 == extendGallery!!.size) {
            holder.sivSingleBigPhoto.visibility = View.VISIBLE
            holder.rvSmallPhotoGallery.visibility = View.GONE

            val photoInfo = extendGallery[0]
            // getSize returns width at index 0 and height at index 1, which are written straight
            // into the layout params.
            val size = ImageSizeCalculator(
                photoInfo.width,
                photoInfo.height,
                singleImageMaxWidth,
                singleImageMaxHeight
            ).getSize()
            // The params object is changed in place without a requestLayout call; the new size is
            // picked up in the layout pass that follows the bind.
            val layoutParams = holder.sivSingleBigPhoto.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = size[0]
            layoutParams.height = size[1]
            GlideUtils.commonLoadRectangleImage(photoInfo.url, holder.sivSingleBigPhoto)
        } else {
            holder.sivSingleBigPhoto.visibility = View.GONE
            holder.rvSmallPhotoGallery.visibility = View.VISIBLE
            // A new layout manager and a new gallery adapter are created on every bind of this
            // row, so a rebind replaces the previous grid state.
            holder.rvSmallPhotoGallery.layoutManager = GridLayoutManager(holder.rvSmallPhotoGallery.context, 3)
            holder.rvSmallPhotoGallery.adapter = PhotoGalleryPresenter(SmallPhotoAction(holder, data)).apply {
                this.setData(extendGallery)
            }
        }

        // Attached in every branch, including when the big photo is hidden.
        holder.sivSingleBigPhoto.setThrottledClickListener(SingleBigPhotoAction(extendGallery, holder, data))
    }

    /**
     * Builds the post text as clickable topic tags followed by the body text, which may contain
     * room links.
     */
    private fun displayTopicContentInfo(holder: TopicViewHolder, data: CircleTopicInfo) {
        // ClickableSpan only receives taps when the TextView has a movement method that dispatches
        // them.
        holder.tvTopicContent.movementMethod = LinkClickState.getInstance()
        val formattedTextSb = SpannableStringBuilder()
        val topicTagSize = EmptyUtils.getCollectionSize(data.topicTag)
        for (index in 0 until topicTagSize) {
            val topic = data.topicTag!![index]
            // Each tag becomes "#title# ", and the span covers the trailing space too, so the gap
            // between tags is also clickable.
            val topicText = SpannableString("#" + topic.title + "# ")
            topicText.setSpan(
                CircleLinkSpan(this, topic),
                0,
                EmptyUtils.charSequenceLength(topicText),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            formattedTextSb.append(topicText)
        }
        // The current text size in pixels is passed so inline room elements can match the text
        // height; the returned text is appended after all tags.
        val roomContentSb = spEditTextHelper.renderContent(
            holder.tvTopicContent.textSize.toInt(),
            data.content,
            data.roomTag,
            RoomPickListener(this, data)
        )
        formattedTextSb.append(roomContentSb)
        holder.tvTopicContent.text = formattedTextSb
    }

    /**
     * Shows up to two reply previews: the first and second children. A third or later reply is
     * only counted, through tvCommentMsgCount.
     */
    private fun displayCommentReplyContent(holder: CommentViewHolder, data: TopicCommentInfo) {
        if (EmptyUtils.isCollectionEmpty(data.childrenComments)) {
            holder.ctlReplyCommentContainer.visibility = View.GONE
        } else {
            holder.ctlReplyCommentContainer.visibility = View.VISIBLE
            // A new rounded background is built on every bind where replies exist.
            holder.ctlReplyCommentContainer.background = createRoundRect(
                color = ResourceUtils.getColor(R.color.gray_white),
                radius = ScreenUtils.dpIntToPx(8)
            )
            val nickname = data.childrenComments!![0].userInfo.nickname
            holder.tvReplyContentFirst.text =
                getCommentReplyFormat(nickname, data.childrenComments!![0].content)
            // The second line is hidden again when only one reply exists, because a recycled row
            // may still show a second line from an earlier comment.
            if (EmptyUtils.getCollectionSize(data.childrenComments) > 1) {
                holder.tvReplyContentSecond.visibility = View.VISIBLE
                holder.tvReplyContentSecond.text = getCommentReplyFormat(
                    data.childrenComments!![1].userInfo.nickname,
                    data.childrenComments!![1].content
                )
            } else {
                holder.tvReplyContentSecond.visibility = View.GONE
            }
        }

        // Set whether the container is visible or gone.
        holder.ctlReplyCommentContainer.setThrottledClickListener(CommentContentAction(this, data))
    }

    /**
     * Builds "nickname：content" with only the nickname bold. For "Ann" and "hi" the result is
     * "Ann：hi" with bold over 0..3.
     */
    private fun getCommentReplyFormat(nickname: String, content: String): Spannable {
        val builder = SpannableStringBuilder()
        builder.append(nickname)
        // The span is set before the content is appended, and SPAN_EXCLUSIVE_EXCLUSIVE stops it
        // from growing over text added at its end.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append("：$content")
        return builder
    }

    /**
     * Count, text color and icon all follow isApplauded, so a toggle only needs a rebind to update
     * all three.
     */
    private fun displayCommentApplaudStatus(holder: CommentViewHolder, data: TopicCommentInfo) {
        holder.tvCommentApplaudCount.text = data.applaudCount.toString()
        holder.tvCommentApplaudCount.setTextColor(
            ResourceUtils.getColor(
                if (data.isApplauded()) R.color.orange else R.color.colorTextGrey3nd
            )
        )
        holder.tvCommentApplaudCount.setCompoundDrawablesWithIntrinsicBounds(
            if (data.isApplauded()) iconCircleApplauded else iconCircleApplaud, null, null, null
        )
        holder.tvCommentApplaudCount.setThrottledClickListener(action = {
            adapterListener?.onCommentApplaudClicked(data.commentId, data.userInfo!!.userId)
        })
    }

    /**
     * Matches by equals through indexOf and removes only the first match; an object not in the
     * list is ignored.
     */
    fun commentDeletedSuccess(commentInfo: TopicBaseCommentInfo) {
        val index = dataList.indexOf(commentInfo)
        if (index >= 0) {
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Leaves the data untouched and only rebinds the row, so the comment object must already hold
     * its new applaud state and count.
     */
    fun commentApplaudSuccess(topicCommentInfo: TopicCommentInfo) {
        val commentIndex = dataList.indexOf(topicCommentInfo)
        if (commentIndex >= 0) {
            notifyItemChanged(commentIndex, Any())
        }
    }

    /**
     * Removes the first comment whose commentId matches; the post row and unknown ids are left
     * alone.
     */
    fun commentDeletedSuccess(commentId: Long) {
        var index = -1
        for (i in dataList.indices) {
            val element = dataList[i]
            if (element is TopicCommentInfo) {
                if (commentId == element.commentId) {
                    index = i
                    break
                }
            }
        }
        if (index >= 0) {
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Flips the local applaud state and moves the count with it. A comment applauded with a count
     * of 4 becomes not applauded with 3, and tapping again returns it to 4.
     */
    fun commentDetailApplaudToggleSuccess(commentId: Long) {
        var index = -1
        for (i in dataList.indices) {
            val element = dataList[i]
            if (element is TopicCommentInfo) {
                if (commentId == element.commentId) {
                    index = i
                    break
                }
            }
        }
        if (index >= 0) {
            val data = dataList[index] as TopicCommentInfo
            if (data.isApplauded()) {
                data.setApplaudStatus(false)
                data.applaudCount = data.applaudCount - 1
            } else {
                data.setApplaudStatus(true)
                data.applaudCount = data.applaudCount + 1
            }
            // The payload is an empty object, and without a payload-aware bind the whole row is
            // redrawn from the updated fields.
            notifyItemChanged(index, Any())
        }
    }

    /**
     * Updates a top-level comment after a reply: the reply count goes up by one and the reply is
     * appended to childrenComments.
     */
    fun replyCommentSuccess(targetCommentId: Long, replyCommentInfo: TopicReplyCommentInfo) {
        var index = -1
        for (i in dataList.indices) {
            val element = dataList[i]
            if (element is TopicCommentInfo) {
                if (targetCommentId == element.commentId) {
                    index = i
                    break
                }
            }
        }
        if (index >= 0) {
            val commentInfo = dataList[index] as TopicCommentInfo
            commentInfo.replyCommentsCount = commentInfo.replyCommentsCount + 1
            if (commentInfo.childrenComments == null) {
                // Created on first reply, so a comment that had no children list can still take
                // one.
                commentInfo.childrenComments = ArrayList()
            }
            // Appended at the end, so the new reply is visible in the preview only when fewer than
            // two replies were there before. For example, with one existing reply it becomes the
            // second line.
            commentInfo.childrenComments!!.add(replyCommentInfo)
            notifyItemChanged(index, Any())
        }
    }

    /**
     * Returns the first TopicCommentInfo with the id, or null when none matches.
     */
    fun commentById(commentId: Long) = dataList.find { it is TopicCommentInfo && it.commentId == commentId } as TopicCommentInfo?

    /** A new comment goes first, under the post. */
    fun addComment(commentInfo: TopicCommentInfo) {
        // Index 1 is the slot right after the post row at 0; inserting there moves every existing
        // comment down by one.
        dataList.add(1, commentInfo)
        notifyItemInserted(1)
    }

    fun setAdapterListener(listener: TopicDetailAdapterListener) {
        this.adapterListener = listener
    }

    /**
     * Callbacks for user actions in the rows: room, avatar, topic tag, comment, reply, applaud and
     * delete.
     */
    interface TopicDetailAdapterListener {
        fun onRoomClicked(roomInfo: SimpleRoomInfo, userInfo: SimpleUserInfo?)
        fun onUserAvatarClicked(userInfo: SimpleUserInfo)
        fun onTopicTagClicked(topic: CircleInfo)
        fun onCommentClicked(commentInfo: TopicCommentInfo)
        fun onReplyClicked(commentId: Long, nickname: String)
        fun onCommentApplaudClicked(commentId: Long, userId: String)
        fun onCommentDeleteClicked(commentInfo: TopicBaseCommentInfo)
    }

    /**
     * Public, unlike the comment holder, because it is handed to the photo actions that are built
     * in displayTopicPhoto.
     */
    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sivUserAvatar: ShapeableImageView = itemView.findViewById(R.id.siv_user_icon)
        val tvUserName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)
        val ivUserGender: AppCompatImageView = itemView.findViewById(R.id.iv_user_gender)
        val tvPublishTime: AppCompatTextView = itemView.findViewById(R.id.tv_publish_time)
        val viewOnRoomClick: View = itemView.findViewById(R.id.view_on_room_click)
        val groupOnRoom: Group = itemView.findViewById(R.id.group_on_room)
        val tvTopicContent: LinkConsumableTextView = itemView.findViewById(R.id.tv_topic_content)
        val sivSingleBigPhoto: ShapeableImageView = itemView.findViewById(R.id.siv_single_big_photo)
        val rvSmallPhotoGallery: RecyclerView = itemView.findViewById(R.id.rv_small_photo_gallery)
        val tvCommentCount: AppCompatTextView = itemView.findViewById(R.id.tv_comment_count)
    }

    /**
     * Views are looked up once per created row and reused across binds; recycled rows keep
     * whatever visibility the last bind set.
     */
    private class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sivUserAvatar: ShapeableImageView = itemView.findViewById(R.id.siv_user_icon)
        val tvUserName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)
        val ivUserGender: AppCompatImageView = itemView.findViewById(R.id.iv_user_gender)
        val tvCommentTime: AppCompatTextView = itemView.findViewById(R.id.tv_comment_time)
        val tvCommentContent: AppCompatTextView = itemView.findViewById(R.id.tv_comment_content)
        val commentMenu: AppCompatImageView = itemView.findViewById(R.id.iv_comment_menu)
        val tvCommentMsgCount: AppCompatTextView = itemView.findViewById(R.id.tv_comment_msg_count)
        val tvCommentApplaudCount: AppCompatTextView = itemView.findViewById(R.id.tv_comment_applaud_count)
        val ctlReplyCommentContainer: ConstraintLayout = itemView.findViewById(R.id.ctl_reply_comment_container)
        val tvReplyContentFirst: AppCompatTextView = itemView.findViewById(R.id.tv_reply_content_first)
        val tvReplyContentSecond: AppCompatTextView = itemView.findViewById(R.id.tv_reply_content_second)
    }

    /**
     * Plain holder for the three user views shared by both row layouts, so displayUserInfo can
     * serve either row type.
     */
    private class UserViewHolder(
        val sivUserAvatar: ShapeableImageView,
        val tvUserName: AppCompatTextView,
        val ivUserGender: AppCompatImageView
    )
}
