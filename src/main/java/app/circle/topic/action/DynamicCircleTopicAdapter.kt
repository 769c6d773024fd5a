/*
 * Shows a list of circle topic posts in a RecyclerView, each row with its publisher, an optional
 * room location, up to three photos, applaud and comment counts and rich topic text. setData and
 * addData fill one internal list, and each bind reads its row from that list and hands the parts
 * to separate bind helpers. Taps go to an optional AdapterListener, either directly or through
 * action objects that are given this adapter. The width used to count content lines is measured
 * once, from the first row bound, and reused for every later row.
 */
package app.circle.topic.action

import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.CircleTopicInfo
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo
import com.welvavan.potato.view.textview.movement.LinkConsumableTextView
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import app.util2.DateUtil
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.gradient.GradientFactory
import app.circle.image.ImageSizeCalculator
import app.util3.EmptyUtils
import app.text.setThrottledClickListener
import app.richtext.room.RoomTagRenderer
import app.richtext.link.LinkClickState

/**
 * The only use of showJoinTopicComment is deciding whether the comment count view gets a bottom
 * constraint in bindItem.
 */
class DynamicCircleTopicAdapter(val showJoinTopicComment: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up every child view once, when the row is created, so binding does not search the view
     * tree again.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userIcon: ShapeableImageView = itemView.findViewById(R.id.siv_user_icon)
        val userName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)
        val genderIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_gender)
        val publishTimeText: AppCompatTextView = itemView.findViewById(R.id.tv_publish_time)
        val onRoomClickView: View = itemView.findViewById(R.id.view_on_room_click)
        val onRoomGroup: Group = itemView.findViewById(R.id.group_on_room)

        val topicContentText: LinkConsumableTextView = itemView.findViewById(R.id.tv_topic_content)
        val showAllContentText: AppCompatTextView = itemView.findViewById(R.id.tv_show_all_content)

        val singleBigPhoto: ShapeableImageView = itemView.findViewById(R.id.siv_single_big_photo)
        val smallPhoto1: ShapeableImageView = itemView.findViewById(R.id.siv_small_photo_1)
        val smallPhoto2: ShapeableImageView = itemView.findViewById(R.id.siv_small_photo_2)
        val smallPhoto3: ShapeableImageView = itemView.findViewById(R.id.siv_small_photo_3)

        val applaudCountText: AppCompatTextView = itemView.findViewById(R.id.tv_circle_applaud_count)
        val commentCountText: AppCompatTextView = itemView.findViewById(R.id.tv_circle_comment_count)
    }

    /**
     * These drawables and the gradient are created once per adapter and the same instances are set
     * on every row.
     */
    private val maleIcon = ResourceUtils.getDrawable(R.drawable.ic_circle_male)
    private val femaleIcon = ResourceUtils.getDrawable(R.drawable.ic_circle_female)
    private val bgOnRoom = GradientFactory.createWarmGradientAlt(ScreenUtils.dpIntToPx(12))

    private val iconCircleApplaud = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applaud)
    private val iconCircleApplauded = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applauded)

    private val topicContentBuilder = RoomTagRenderer()
    /**
     * The single-photo case keeps its computed size within this 180dp by 180dp box.
     */
    private val singleImageMaxHeight = ScreenUtils.dpIntToPx(180)
    private val singleImageMaxWidth = ScreenUtils.dpIntToPx(180)

    /**
     * The backing list for all rows: setData replaces its contents and addData appends to it.
     */
    private val dataList: ArrayList<DynamicCircleListInfo> = ArrayList()

    /** 点击监听器 */
    internal var listener: AdapterListener? = null

    /**
     * Zero means the text width has not been measured yet. Once set, it is never recomputed, so
     * all rows are assumed to have the same text width.
     */
    private var contentTextWidth = 0

    /**
     * Implemented by the host screen. The listener field is nullable, so any click that arrives
     * before a listener is set does nothing.
     */
    interface AdapterListener {

        fun onUserClick(info: SimpleUserInfo)

        fun onRoomClick(roomInfo: SimpleRoomInfo, userInfo: SimpleUserInfo?)

        fun onPostClick(postId: Long)

        fun onCommentClick(postId: Long, topTitle: String)

        fun onTopicApplaud(postId: Long, applaud: Boolean)

        fun onTopicTagClick(info: CircleInfo)
    }

    fun setAdapterListener(listener: AdapterListener) {
        this.listener = listener
    }

    /** 话题点赞 */
    fun toggleTopicApplaud(postId: Long) {
        // The row is found by post id, not by position, so it still works after rows are added. An
        // unknown id returns without any change.
        val index = dataList.indexOfFirst { it.publishInfo.postId == postId }
        if (index < 0) return
        val info = dataList[index]
        // Flips the stored state and moves the count by one. For example, applauded with a count
        // of 5 becomes not applauded with 4.
        if (info.publishInfo.isTopicApplauded) {
            info.publishInfo.setTopicApplaudStatus(false)
            info.publishInfo.applaudCount -= 1
        } else {
            info.publishInfo.setTopicApplaudStatus(true)
            info.publishInfo.applaudCount += 1
        }
        // The non-empty payload lets the default item animator rebind the same holder rather than
        // cross-fade it. The default payload overload then calls the two-argument
        // onBindViewHolder, so the whole row is rebound.
        notifyItemChanged(index, Any())
    }

    override fun getItemCount() = dataList.size

    /**
     * A null or empty list leaves the adapter empty. Any other list replaces all rows and triggers
     * a full rebind.
     */
    fun setData(dataList: List<DynamicCircleListInfo>?) {
        this.dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(dataList)) {
            this.dataList.addAll(dataList!!)
        }
        notifyDataSetChanged()
    }

    /**
     * itemCount already includes the new rows when the range is reported, so the start is the old
     * size. For example, 10 rows plus 5 new gives 15 - 5 = 10.
     */
    fun addData(dataList: List<DynamicCircleListInfo>?) {
        if (EmptyUtils.isCollectionEmpty(dataList)) return
        this.dataList.addAll(dataList!!)
        notifyItemRangeInserted(itemCount - dataList.size, dataList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dynamic_circle_topic_for_user_detail, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this ViewHolder type, so the check always passes
        // for holders made here.
        if (holder is ViewHolder) {
            bindItem(holder, position)
        }
    }

    /**
     * The binding order does not matter except for the content text, which may be bound later,
     * once layout has finished.
     */
    private fun bindItem(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        // 绑定用户信息
        bindUserInfo(holder, data.publishInfo.publisherInfo)
        // 绑定房间信息
        bindOnRoomInfo(holder, data.channelLocation, data.publishInfo.publisherInfo)
        // 绑定图片
        bindPhotos(holder, data.publishInfo)
        // 绑定点赞状态
        bindApplaudState(holder, data.publishInfo)
        holder.publishTimeText.text = DateUtil.formatTimeAgoShort(data.publishInfo.createTime)
        // 绑定话题内容
        bindTopicContentAfterLayout(holder, data.publishInfo)
        // 绑定评论
        holder.commentCountText.text = "${data.publishInfo.commentCount}"
        (holder.commentCountText.layoutParams as ConstraintLayout.LayoutParams).let {
            // -1 is ConstraintLayout's unset value and 0 is the parent id. When
            // showJoinTopicComment is true the count has no bottom constraint; otherwise it is
            // pinned to the parent's bottom.
            it.bottomToBottom = if (showJoinTopicComment) -1 else 0
        }

        // 点击跳转至动态详情
        holder.itemView.setThrottledClickListener(action = DynamicPostClickAction(this, data))
    }

    /**
     * Has three paths: width already cached; view already laid out, so measure now; or width still
     * 0, so wait for the next global layout, remove the one-shot listener and then bind. Width is
     * the view width minus its start and end padding.
     */
    private fun bindTopicContentAfterLayout(holder: ViewHolder, info: CircleTopicInfo) {
        if (contentTextWidth <= 0) {
            if (holder.topicContentText.width == 0) {
                holder.topicContentText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        contentTextWidth = holder.topicContentText.width - holder.topicContentText.paddingStart - holder.topicContentText.paddingEnd
                        holder.topicContentText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        bindTopicContent(holder, info)
                    }
                })
            } else {
                contentTextWidth = holder.topicContentText.width - holder.topicContentText.paddingStart - holder.topicContentText.paddingEnd
                bindTopicContent(holder, info)
            }
        } else {
            bindTopicContent(holder, info)
        }
    }

    /**
     * The local builder shadows the RoomTagRenderer field of the same name, so
     * this.topicContentBuilder below refers to the renderer.
     */
    private fun bindTopicContent(holder: ViewHolder, info: CircleTopicInfo) {
        // The text view uses this movement method to handle touches on the clickable spans added
        // below.
        holder.topicContentText.movementMethod = LinkClickState.getInstance()
        val topicContentBuilder = SpannableStringBuilder()
        val topicSize = EmptyUtils.getCollectionSize(info.topicTag)
        // Each topic tag becomes "#title# ", and its span covers the whole string, including the
        // trailing space. Tags come before the content, in list order.
        for (i in 0 until topicSize) {
            val topicInfo = info.topicTag!![i]
            val openTopicSpan = SpannableString("#${topicInfo.title}# ")
            openTopicSpan.setSpan(CircleLinkSpan(this, topicInfo), 0, EmptyUtils.charSequenceLength(openTopicSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            topicContentBuilder.append(openTopicSpan)
        }
        topicContentBuilder.append(this.topicContentBuilder.buildSpannable(holder.topicContentText.textSize.toInt(), info.content, info.roomTag, RoomSelectAction(this, info)))
        val lines = measureContentLines(holder.topicContentText, topicContentBuilder)
        // The text is measured at the cached width before it is assigned. For example, 8 lines
        // shows the "show all" view, while exactly 6 hides it.
        holder.showAllContentText.visibility = if (lines > 6) View.VISIBLE else View.GONE
        holder.topicContentText.text = topicContentBuilder
        holder.showAllContentText.setThrottledClickListener(action = TopicClickAction(this, info))
    }

    /**
     * Uses a line-spacing multiplier of 1, no extra spacing and no font padding. The result
     * depends on contentTextWidth already being set.
     */
    private fun measureContentLines(contentText: AppCompatTextView, contentSpannable: CharSequence): Int {
        val dynamicLayout = DynamicLayout(contentSpannable, contentText.paint, contentTextWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        return dynamicLayout.lineCount
    }

    private fun bindApplaudState(holder: ViewHolder, info: CircleTopicInfo) {
        holder.applaudCountText.text = "${info.applaudCount}"
        holder.applaudCountText.setTextColor(ResourceUtils.getColor(if (info.isTopicApplauded) R.color.orange else R.color.colorTextGrey3nd))
        holder.applaudCountText.setCompoundDrawablesWithIntrinsicBounds(if (info.isTopicApplauded) iconCircleApplauded else iconCircleApplaud, null, null, null)
        // The click reports the current state, which the listener turns into applaud or cancel.
        // The row itself changes only when toggleTopicApplaud is called.
        holder.applaudCountText.setThrottledClickListener(action = TopicApplaudAction(this, info))
    }

    private fun bindUserInfo(holder: ViewHolder, userInfo: SimpleUserInfo) {
        GlideUtils.commonLoadRectangleImage(userInfo.avatarUrl, holder.userIcon)
        holder.userName.text = userInfo.nickname
        holder.genderIcon.setImageDrawable(if (userInfo.isMale) maleIcon else femaleIcon)
        holder.userIcon.setThrottledClickListener(action = UserClickAction(this, userInfo))
    }

    /**
     * The room group is hidden when there is no location, but the background and click listener
     * are still set on every bind.
     */
    private fun bindOnRoomInfo(holder: ViewHolder, location: SimpleRoomInfo?, publisherInfo: SimpleUserInfo?) {
        holder.onRoomGroup.visibility = if (location == null) View.GONE else View.VISIBLE
        holder.onRoomClickView.background = bgOnRoom
        holder.onRoomClickView.setOnClickListener(RoomUserClickListener(this, location, publisherInfo))
    }

    /**
     * Handles three cases: no photos hides all photo views, one photo shows a single sized image,
     * and two or more fill the small slots.
     */
    private fun bindPhotos(holder: ViewHolder, info: CircleTopicInfo) {
        val pictureUrls = info.pictureUrls
        when {
            EmptyUtils.isCollectionEmpty(pictureUrls) -> {
                holder.singleBigPhoto.visibility = View.GONE
                hideSmallPhotoViews(holder)
            }
            pictureUrls!!.size == 1 -> {
                // 单张直接计算大小显示
                holder.singleBigPhoto.visibility = View.VISIBLE
                hideSmallPhotoViews(holder)
                val circlePhotoInfo = pictureUrls[0]
                // getSize returns a two-element array of width and height in pixels, fitted to the
                // 180dp bounds, and it is written straight into the layout params.
                val ratioSize = ImageSizeCalculator(circlePhotoInfo.width, circlePhotoInfo.height,
                        singleImageMaxWidth, singleImageMaxHeight).getSize()
                val lp = holder.singleBigPhoto.layoutParams as ConstraintLayout.LayoutParams
                lp.width = ratioSize[0]
                lp.height = ratioSize[1]
                GlideUtils.commonLoadRectangleImage(circlePhotoInfo.url, holder.singleBigPhoto)
            }
            else -> {
                holder.singleBigPhoto.visibility = View.GONE
                holder.smallPhoto1.visibility = View.VISIBLE
                holder.smallPhoto2.visibility = View.VISIBLE
                GlideUtils.commonLoadImageWithNetFormat(pictureUrls[0].url, holder.smallPhoto1)
                GlideUtils.commonLoadImageWithNetFormat(pictureUrls[1].url, holder.smallPhoto2)
                if (EmptyUtils.getCollectionSize(pictureUrls) >= 3) {
                    holder.smallPhoto3.visibility = View.VISIBLE
                    GlideUtils.commonLoadImageWithNetFormat(pictureUrls[2].url, holder.smallPhoto3)
                } else {
                    // With exactly two photos the third slot is INVISIBLE rather than GONE, so it
                    // still takes up space. Photos past the third are not shown.
                    holder.smallPhoto3.visibility = View.INVISIBLE
                }
            }
        }
        // Each photo view gets a listener on every bind, but it only opens the post when this row
        // has photos, using the list captured at bind time.
        holder.singleBigPhoto.setThrottledClickListener(action = {
            if (!EmptyUtils.isCollectionEmpty(pictureUrls)) {
                listener?.onPostClick(info.postId)
            }
        })
        holder.smallPhoto1.setThrottledClickListener(action = {
            if (!EmptyUtils.isCollectionEmpty(pictureUrls)) {
                listener?.onPostClick(info.postId)
            }
        })
        holder.smallPhoto2.setThrottledClickListener(action = {
            if (!EmptyUtils.isCollectionEmpty(pictureUrls)) {
                listener?.onPostClick(info.postId)
            }
        })
        holder.smallPhoto3.setThrottledClickListener(action = {
            if (!EmptyUtils.isCollectionEmpty(pictureUrls)) {
                listener?.onPostClick(info.postId)
            }
        })
    }

    /**
     * Uses GONE, so the small photo slots take no space in the no-photo and single-photo cases.
     */
    private fun hideSmallPhotoViews(holder: ViewHolder) {
        holder.smallPhoto1.visibility = View.GONE
        holder.smallPhoto2.visibility = View.GONE
        holder.smallPhoto3.visibility = View.GONE
    }
}
