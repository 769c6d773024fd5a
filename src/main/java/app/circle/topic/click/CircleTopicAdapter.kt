/*
 * Shows a feed of circle topic posts in a RecyclerView, one TopicViewHolder per
 * DynamicCircleListInfo kept in dataList. onBindViewHolder hands each row to bindItem, which fills
 * in the publisher, room badge, photos, applaud state, time and content, then attaches throttled
 * click actions that take this adapter so they can reach adapterListener. Content binding relies
 * on contentTextWidth, which is measured from the first laid-out content view and then reused by
 * every row for line counting. The *Success methods change the cached items in place and notify
 * only the affected rows, so server results show up without reloading the list.
 */
package app.circle.topic.click

import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.circle.image.ImageSizeCalculator
import app.gradient.GradientFactory
import app.richtext.link.LinkClickState
import app.richtext.room.RoomTagRenderer
import app.text.setThrottledClickListener
import app.util2.DateUtil
import app.util2.ResourceUtils
import app.util2.dpIntToPx
import app.util3.getCharSequenceLength as charSequenceLength
import app.util3.createRoundRect
import app.util3.getCollectionSize
import app.util3.isCollectionEmpty
import app.util3.isCollectionNotEmpty
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo
import com.welvavan.potato.view.textview.movement.LinkConsumableTextView
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

/**
 * When false, the join-comment group is hidden and the comment count is pinned to the parent's end
 * in bindItem.
 */
class CircleTopicAdapter(
    val showJoinTopicComment: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; every mutator below notifies positions computed against it after
     * changing it.
     */
    private val dataList = ArrayList<DynamicCircleListInfo>()
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Null or empty input is ignored. The previous last row is rebound because bindItem hides
     * splitItemBottom only on the last row. Example: 5 rows plus 3 new gives itemCount 8, so it
     * inserts the range starting at 5 with count 3, then changes row 4 so its divider shows again.
     */
    fun addData(list: List<DynamicCircleListInfo>?) {
        if (isCollectionEmpty(list)) {
            return
        }
        dataList.addAll(list!!)
        notifyItemRangeInserted(itemCount - list.size, list.size)
        if (itemCount - list.size > 0) {
            notifyItemChanged(itemCount - list.size - 1)
        }
    }

    private val maleIcon = ResourceUtils.getDrawable(R.drawable.ic_circle_male)
    private val femaleIcon = ResourceUtils.getDrawable(R.drawable.ic_circle_female)
    /**
     * One drawable instance is created here and assigned as the background of every row's
     * onRoomClickView.
     */
    private val onRoomBackground = GradientFactory.createWarmGradientAlt(dpIntToPx(12))
    private val applaudIcon = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applaud)
    private val appliedIcon = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applauded)
    private val joinCommentBackground = createRoundRect(
        fillColorNormal = ResourceUtils.getColor(R.color.gray_white),
        rectRadius = dpIntToPx(10)
    )
    /**
     * Turns the topic text and its room tags into a spannable, sized to the content text view's
     * font size.
     */
    private val spanBuilder = RoomTagRenderer()
    private val singleImageMaxWidth = dpIntToPx(180)
    private val singleImageMaxHeight = dpIntToPx(180)
    /**
     * Internal so the click action classes can read it; topicListener below gives outside code
     * read-only access.
     */
    internal var adapterListener: TopicListener? = null
    val topicListener get() = adapterListener
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicViewHolder) {
            holder.bindItem(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_dynamic_circle_topic, parent, false)
        return TopicViewHolder(view)
    }

    /**
     * Replaces everything; a null or empty list simply clears the feed before the full refresh.
     */
    fun setData(list: List<DynamicCircleListInfo>?) {
        dataList.clear()
        if (isCollectionNotEmpty(list)) {
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    fun setAdapterListener(listener: TopicListener) {
        this.adapterListener = listener
    }

    /**
     * Picks one of three layouts: no photos, one big photo sized to fit within 180dp by 180dp, or
     * a grid of two or three small photos. Click actions are attached to all four views in every
     * case, each receiving the photo list, this holder and the topic.
     */
    private fun TopicViewHolder.bindPhotos(topicInfo: CircleTopicInfo) {
        val photoInfos = topicInfo.pictureUrls
        if (isCollectionEmpty(photoInfos)) {
            singleBigPhoto.isVisible = false
            hideSmallPhotos()
        } else if (photoInfos!!.size == 1) {
            singleBigPhoto.isVisible = true
            hideSmallPhotos()
            val photoInfo = photoInfos[0]
            // Scales the photo's own width and height into the 180dp limits; the destructured pair
            // becomes the view's layout size.
            val (width, height) = ImageSizeCalculator(
                photoInfo.width,
                photoInfo.height,
                singleImageMaxHeight,
                singleImageMaxWidth
            ).getSize()
            val lp = singleBigPhoto.layoutParams as ConstraintLayout.LayoutParams
            lp.width = width
            lp.height = height
            GlideUtils.commonLoadRectangleImage(photoInfo.url, singleBigPhoto)
        } else {
            singleBigPhoto.isVisible = false
            smallPhoto1.isVisible = true
            smallPhoto2.isVisible = true
            GlideUtils.commonLoadImageWithNetFormat(photoInfos[0].url, smallPhoto1)
            GlideUtils.commonLoadImageWithNetFormat(photoInfos[1].url, smallPhoto2)
            // With four or more photos, only the first three are shown.
            if (getCollectionSize(photoInfos) >= 3) {
                smallPhoto3.isVisible = true
                GlideUtils.commonLoadImageWithNetFormat(photoInfos[2].url, smallPhoto3)
            } else {
                // Invisible rather than gone, so the empty third slot still takes up its space in
                // the layout.
                smallPhoto3.isInvisible = true
            }
        }
        singleBigPhoto.setThrottledClickListener(
            block = ShowSingleBigPhotoAction(
                photoInfos,
                this,
                topicInfo,
            )
        )
        smallPhoto1.setThrottledClickListener(
            block = ShowSmallPhotoOneAction(
                photoInfos,
                this,
                topicInfo,
            )
        )
        smallPhoto2.setThrottledClickListener(
            block = ShowSmallPhotoTwoAction(
                photoInfos,
                this,
                topicInfo,
            )
        )
        smallPhoto3.setThrottledClickListener(
            block = ShowSmallPhotoThreeAction(
                photoInfos,
                this,
                topicInfo,
            )
        )
    }

    /**
     * Zero means not yet measured. Once set, it is the content width without horizontal padding,
     * shared by all rows on the assumption that every row's content view has the same width.
     */
    internal var contentTextWidth = 0
    /**
     * If the width is unknown and the view has not been laid out (width 0), a global layout
     * listener is registered and content is not bound in this call. TopicContentLayoutListener
     * gets the adapter, holder and topic, and bindTopicContentAccessor exposes the private binder
     * to it.
     */
    private fun TopicViewHolder.measureAndBindContent(topicInfo: CircleTopicInfo) {
        if (contentTextWidth <= 0) {
            if (contentText.width == 0) {
                contentText.viewTreeObserver.addOnGlobalLayoutListener(
                    TopicContentLayoutListener(
                        this@CircleTopicAdapter,
                        this,
                        topicInfo,
                    )
                )
            } else {
                // Example: a 1080px view with 32px padding on each side gives 1016.
                contentTextWidth =
                    contentText.width -
                            contentText.paddingStart -
                            contentText.paddingEnd
                bindTopicContent(topicInfo)
            }
        } else {
            bindTopicContent(topicInfo)
        }
    }

    /**
     * Only the first item with a matching postId is changed. It flips the applaud flag and moves
     * the count by one, so an applauded post with 10 becomes un-applauded with 9. The non-null
     * payload lets RecyclerView rebind the existing holder; since no payload overload exists here,
     * the full bindItem still runs.
     */
    fun topicApplaudToggleSuccess(postId: Long) {
        var updatedIndex = dataList.indexOfFirst { postId == it.publishInfo.postId }
        if (updatedIndex >= 0) {
            val target = dataList[updatedIndex]
            if (target.publishInfo.isTopicApplauded) {
                target.publishInfo.setTopicApplaudStatus(false)
                target.publishInfo.setApplaudCount(target.publishInfo.applaudCount - 1)
            } else {
                target.publishInfo.setTopicApplaudStatus(true)
                target.publishInfo.setApplaudCount(target.publishInfo.applaudCount + 1)
            }
            notifyItemChanged(updatedIndex, Any())
        }
    }

    /**
     * Adds one to the comment count of the first matching post and rebinds that row the same way.
     */
    fun topicCommentSuccess(postId: Long) {
        var updatedIndex = dataList.indexOfFirst { postId == it.publishInfo.postId }
        if (updatedIndex >= 0) {
            val target = dataList[updatedIndex]
            target.publishInfo.setCommentCount(target.publishInfo.commentCount + 1)
            notifyItemChanged(updatedIndex, Any())
        }
    }

    /**
     * If the removed row was the last one, the new last row is rebound so its divider is hidden.
     * Example: 4 rows, delete index 3, itemCount becomes 3, which equals the position, so row 2 is
     * changed.
     */
    fun topicDeletedSuccess(postId: Long) {
        val position = dataList.indexOfFirst { postId == it.publishInfo.postId }
        if (position >= 0) {
            dataList.removeAt(position)
            notifyItemRemoved(position)
            if (position == itemCount && position > 0) {
                notifyItemChanged(position - 1)
            }
        }
    }

    /**
     * Prepends a newly published post; the last row stays last, so no divider rebind is needed.
     */
    fun circlePublishSuccess(circleListInfo: DynamicCircleListInfo) {
        dataList.add(0, circleListInfo)
        notifyItemInserted(0)
    }

    /**
     * Public entry to the private bindTopicContent extension, for callers outside the adapter such
     * as the layout listener.
     */
    fun bindTopicContentAccessor(holder: TopicViewHolder, topicInfo: CircleTopicInfo) = holder.bindTopicContent(topicInfo)

    /**
     * Builds each circle as a clickable "#title# " tag, then adds the rendered body with its room
     * tags. It measures the finished text at contentTextWidth and shows showAllContent when it
     * runs past six lines. The LinkClickState movement method is what lets the spans receive taps.
     */
    private fun TopicViewHolder.bindTopicContent(topicInfo: CircleTopicInfo) {
        contentText.movementMethod = LinkClickState.getInstance()
        val spannable = SpannableStringBuilder()
        // 同一个话题动态中包含多个圈子, 需要拼起来
        for (i in 0 until getCollectionSize(topicInfo.topicTag)) {
            val circleInfo = topicInfo.topicTag!![i]
            // Example: title Music gives "#Music# ", 8 characters, and the span covers all 8
            // including the trailing space.
            val circleTag = SpannableString("#${circleInfo.title}# ")
            circleTag.setSpan(
                TopicCircleLinkSpan(this@CircleTopicAdapter, circleInfo),
                0,
                circleTag.charSequenceLength(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.append(circleTag)
        }
        spannable.append(
            spanBuilder.buildSpannable(
                contentText.textSize.toInt(),
                topicInfo.content,
                topicInfo.roomTag,
                TopicRoomPickListener(this@CircleTopicAdapter, topicInfo)
            )
        )
        // Counted on a separate layout before the text is set, so the result does not wait for the
        // TextView's own layout pass; 7 lines makes the show-all control visible.
        val line = countLinesOf(contentText, spannable)
        showAllContent.isVisible = line > 6
        contentText.text = spannable
        showAllContent.setThrottledClickListener(
            block = TopicPostAction(this@CircleTopicAdapter, topicInfo)
        )
    }

    private fun TopicViewHolder.hideSmallPhotos() {
        smallPhoto1.isVisible = false
        smallPhoto2.isVisible = false
        smallPhoto3.isVisible = false
    }

    /**
     * Both the text color and the left drawable follow isTopicApplauded, so the two always change
     * together.
     */
    private fun TopicViewHolder.bindApplaudState(topicInfo: CircleTopicInfo) {
        applaudCount.text = topicInfo.applaudCount.toString()
        applaudCount.setTextColor(
            ResourceUtils.getColor(
                if (topicInfo.isTopicApplauded) R.color.orange
                else R.color.colorTextGrey3nd
            )
        )
        applaudCount.setCompoundDrawablesWithIntrinsicBounds(
            if (topicInfo.isTopicApplauded) appliedIcon else applaudIcon,
            null,
            null,
            null
        )
        applaudCount.setThrottledClickListener(
            block = TopicApplaudAction(
                this@CircleTopicAdapter,
                topicInfo
            )
        )
    }

    private fun TopicViewHolder.bindUserInfo(userInfo: SimpleUserInfo) {
        GlideUtils.commonLoadRectangleImage(userInfo.avatarUrl, userIcon)
        userName.text = userInfo.nickname
        genderIcon.setImageDrawable(if (userInfo.isMale) maleIcon else femaleIcon)
        userIcon.setThrottledClickListener(
            block = UserClickAction(
                this@CircleTopicAdapter,
                userInfo
            )
        )
    }

    /**
     * The badge group is hidden when roomInfo is null, but the click listener is still installed
     * with that null roomInfo.
     */
    private fun TopicViewHolder.bindOnRoomInfo(
        roomInfo: SimpleRoomInfo?,
        userInfo: SimpleUserInfo
    ) {
        groupOnRoom.isVisible = roomInfo != null
        onRoomClickView.background = onRoomBackground
        onRoomClickView.setOnClickListener(
            UserRoomClickListener(this@CircleTopicAdapter, roomInfo, userInfo)
        )
    }

    /**
     * Lays the text out with the view's paint at contentTextWidth, spacing multiplier 1, extra 0
     * and no font padding, and returns how many lines that produces. The result is only meaningful
     * once contentTextWidth is positive.
     */
    private fun countLinesOf(textView: AppCompatTextView, text: CharSequence): Int {
        val dynamicLayout = DynamicLayout(
            text,
            textView.paint,
            contentTextWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1F, 0F,
            false
        )
        return dynamicLayout.lineCount
    }

    /**
     * Binds every part of one row from dataList[position]; measureAndBindContent may postpone only
     * the content text.
     */
    private fun TopicViewHolder.bindItem(position: Int) {
        val topicItem = dataList[position]
        // Only the final row hides its divider, which is why the insert and delete methods rebind
        // neighbouring rows.
        splitItemBottom.isInvisible = itemCount - 1 == position
        bindUserInfo(topicItem.publishInfo.publisherInfo)
        bindOnRoomInfo(topicItem.channelLocation, topicItem.publishInfo.publisherInfo)
        bindPhotos(topicItem.publishInfo)
        bindApplaudState(topicItem.publishInfo)
        publishTime.text = DateUtil.formatTimeAgoShort(topicItem.publishInfo.createTime)
        measureAndBindContent(topicItem.publishInfo)
        commentCount.text = topicItem.publishInfo.commentCount.toString()
        // For endToEnd, -1 is ConstraintLayout's UNSET and 0 is PARENT_ID, so when the comment
        // group is hidden the count is attached to the parent's end.
        groupComment.isVisible = showJoinTopicComment
        (commentCount.layoutParams as ConstraintLayout.LayoutParams).endToEnd =
            if (showJoinTopicComment) -1 else 0
        joinCommentBackgroundView.background = joinCommentBackground
        joinCommentBackgroundView.setThrottledClickListener(
            block = FeedNicknameAction(
                this@CircleTopicAdapter,
                topicItem
            )
        )
        itemView.setThrottledClickListener(
            block = FeedPostAction(
                this@CircleTopicAdapter,
                topicItem
            )
        )
    }

    /**
     * Looks up every child view once when the holder is created, so binding never searches the
     * view tree again.
     */
    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userIcon: ShapeableImageView = itemView.findViewById(R.id.siv_user_icon)
        val userName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)
        val genderIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_gender)
        val publishTime: AppCompatTextView = itemView.findViewById(R.id.tv_publish_time)
        val onRoomClickView: View = itemView.findViewById(R.id.view_on_room_click)
        val groupOnRoom: Group = itemView.findViewById(R.id.group_on_room)
        val contentText: LinkConsumableTextView = itemView.findViewById(R.id.tv_topic_content)
        val showAllContent: AppCompatTextView = itemView.findViewById(R.id.tv_show_all_content)
        val singleBigPhoto: ShapeableImageView = itemView.findViewById(R.id.siv_single_big_photo)
        val smallPhoto1: ShapeableImageView = itemView.findViewById(R.id.siv_small_photo_1)
        val smallPhoto2: ShapeableImageView = itemView.findViewById(R.id.siv_small_photo_2)
        val smallPhoto3: ShapeableImageView = itemView.findViewById(R.id.siv_small_photo_3)
        val applaudCount: AppCompatTextView = itemView.findViewById(R.id.tv_circle_applaud_count)
        val commentCount: AppCompatTextView = itemView.findViewById(R.id.tv_circle_comment_count)
        val groupComment: Group = itemView.findViewById(R.id.group_comment)
        val joinCommentBackgroundView: View = itemView.findViewById(R.id.view_bg_join_topic_comment)
        val splitItemBottom: View = itemView.findViewById(R.id.split_item_bottom)
    }

    /**
     * Callbacks for taps in the feed; the implementation is supplied through setAdapterListener
     * and reached by the click actions through topicListener.
     */
    interface TopicListener {
        fun onUserClick(userInfo: SimpleUserInfo)
        fun onRoomClick(roomInfo: SimpleRoomInfo, userInfo: SimpleUserInfo?)
        fun onTopicApplaudClick(topicId: Long, isApplaud: Boolean)
        fun onTopicCommentClick(topicId: Long)
        fun onTopicContentClick(topicId: Long, content: String)
        fun onCircleTagClick(circleInfo: CircleInfo)
    }
}
