/*
 * Shows one main comment followed by its replies in a RecyclerView, all held in a single list of
 * Any. setData puts the main comment at position 0 and its replies after it, and addData appends
 * later replies. getItemViewType picks the header or reply layout from each element's class, and
 * the matching bind method casts the element back to fill its views. Taps go to adapterListener.
 * setMainCommentId should be called before rows bind, since reply text is built by comparing
 * against that id.
 */
package app.circle.topic.click

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util2.DateUtil
import app.util2.ResourceUtils
import app.util3.EmptyUtils
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.topic.CircleTopicCommentDetailInfo
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo
import com.welvavan.http.model.dalvozo.topic.TopicReplyCommentInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class CircleTopicCommentDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional receiver for taps; every call goes through ?., so with no listener set, taps are
     * ignored.
     */
    internal var adapterListener: CommentDetailAdapterListener? = null

    /**
     * Holds the main comment (a TopicCommentInfo, only at index 0 after setData) followed by
     * TopicReplyCommentInfo elements; the bind methods cast by type, so no other element types may
     * be added.
     */
    private val dataList = arrayListOf<Any>()

    /**
     * Stays 0 until setMainCommentId is called, and displayReplyCommentContent compares each
     * reply's target id against it.
     */
    private var mainCommentId: Long = 0

    /**
     * The four icons are loaded once when the adapter is built and reused by every bound row.
     */
    private val maleIcon: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_circle_male)

    private val femaleIcon: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_circle_female)

    private val iconCircleApplaud: Drawable? = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applaud)

    private val iconCircleApplauded: Drawable? = ResourceUtils.getDrawable(R.drawable.icon_circle_topic_applauded)

    fun setMainCommentId(commentId: Long) {
        this.mainCommentId = commentId
    }

    /**
     * Finds the comment with indexOf, which uses equals, so the argument must equal an element
     * already in the list; a result of -1 means nothing is refreshed.
     */
    fun commentApplaudSuccess(commentInfo: TopicBaseCommentInfo) {
        val findCommentTargetPosition = dataList.indexOf(commentInfo)
        if (findCommentTargetPosition >= 0) {
            // A non-null payload lets the item animator rebind the existing holder in place. The
            // payload overload of onBindViewHolder is not overridden, so the full bind still runs
            // and re-reads the applaud count and state.
            notifyItemChanged(findCommentTargetPosition, Any())
        }
    }

    fun commentDeletedSuccess(commentInfo: TopicBaseCommentInfo) {
        val findCommentTargetPosition = dataList.indexOf(commentInfo)
        if (findCommentTargetPosition >= 0) {
            // Removing from the list before notifying keeps the list and getItemCount consistent
            // when RecyclerView queries them during the removal.
            dataList.removeAt(findCommentTargetPosition)
            notifyItemRemoved(findCommentTargetPosition)
        }
    }

    /**
     * Finds the row the same way as commentApplaudSuccess and rebinds it, which refreshes its
     * reply count.
     */
    fun replyCommentSuccess(replyCommentInfo: TopicBaseCommentInfo) {
        val findCommentTargetPosition = dataList.indexOf(replyCommentInfo)
        if (findCommentTargetPosition >= 0) {
            notifyItemChanged(findCommentTargetPosition, Any())
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only TopicCommentInfo maps to the header; every other element becomes a content row and
        // is later cast to TopicReplyCommentInfo.
        return when (dataList[position]) {
            is TopicCommentInfo -> {
                TYPE_HEADER
            }
            else -> {
                TYPE_CONTENT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_circle_topic_comment_detail_header, parent, false)
                holder = CommentHeaderViewHolder(view)
            }
            TYPE_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_circle_topic_comment_detail_content, parent, false)
                holder = ReplyContentViewHolder(view)
            }
            else -> {
                // Only the two ids from the companion object reach here, so this branch fires only
                // for an id that getItemViewType never returns.
                throw IllegalArgumentException("not supported view type")
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentHeaderViewHolder -> {
                bindingCommentHeaderUI(holder, position)
            }
            is ReplyContentViewHolder -> {
                bindingCommentUI(holder, position)
            }
        }
    }

    fun setAdapterListener(listener: CommentDetailAdapterListener) {
        this.adapterListener = listener
    }

    /**
     * A null info leaves the list empty, so the adapter shows zero rows.
     */
    fun setData(info: CircleTopicCommentDetailInfo?) {
        dataList.clear()
        info?.let {
            dataList.add(it.comment)
            if (EmptyUtils.isCollectionNotEmpty(it.replyComment)) {
                // The non-null assertion is guarded by the emptiness check above, which returns
                // false for a null collection.
                dataList.addAll(it.replyComment!!)
            }
        }
        notifyDataSetChanged()
    }

    fun addData(replyCommentList: List<TopicReplyCommentInfo>?) {
        // A null or empty list returns early, so no empty range insert is ever sent.
        if (EmptyUtils.isCollectionEmpty(replyCommentList)) {
            return
        }
        dataList.addAll(replyCommentList!!)
        // The insert starts at the old size. For example, with 1 header and 3 replies (4 rows),
        // adding 2 gives itemCount 6, so the range starts at 6 - 2 = 4 and covers 2 rows.
        notifyItemRangeInserted(itemCount - replyCommentList.size, replyCommentList.size)
    }

    private fun bindingCommentHeaderUI(holder: CommentHeaderViewHolder, position: Int) {
        val info = dataList[position] as TopicCommentInfo

        displayUserInfo(
            UserViewHolder(
                holder.sivUserAvatar,
                holder.tvUserName,
                holder.ivUserGender
            ), info.userInfo
        )
        // The applaud view shows the count and the applauded color and icon, and its tap reports
        // onApplaudClicked with this comment.
        displayApplaudStatus(holder.tvCommentApplaudCount, info)
        holder.tvCommentTime.text = DateUtil.formatTimeAgoShort(info.createTime)
        holder.tvReplyMsgCount.text = info.replyCommentsCount.toString()
        // Builds the header's tip from the same count shown at tvReplyMsgCount, so both agree
        // after every rebind.
        holder.tvReplyCommentCountTip.text = "共${info.replyCommentsCount}条相关回复"
        holder.tvCommentContent.text = info.content

        holder.ivCommentMenu.setThrottledClickListener(BaseCommentAction(this, info))
    }

    private fun bindingCommentUI(holder: ReplyContentViewHolder, position: Int) {
        // This cast holds because every non-header element came from the reply lists passed to
        // setData or addData.
        val info = dataList[position] as TopicReplyCommentInfo

        displayUserInfo(
            UserViewHolder(
                holder.sivUserAvatar,
                holder.tvUserName,
                holder.ivUserGender
            ), info.userInfo
        )
        displayReplyCommentContent(holder.tvReplyCommentContent, info)
        displayApplaudStatus(holder.tvReplyCommentApplaudCount, info)
        holder.tvReplyCommentApplaudCount.setThrottledClickListener(ReplyCommentAction(this, info))
        holder.tvReplyCommentTime.text = DateUtil.formatTimeAgoShort(info.createTime)
        holder.tvReplyCommentMsgCount.text = info.replyCommentsCount.toString()

        // The menu and whole-row listeners are set again on each bind, so a recycled holder always
        // reports the reply it currently shows.
        holder.ivReplyCommentMenu.setThrottledClickListener {
            adapterListener?.onCommentMenuClicked(info)
        }
        holder.itemView.setThrottledClickListener {
            adapterListener?.onCommentClicked(info)
        }
    }

    private fun displayReplyCommentContent(
        view: AppCompatTextView,
        info: TopicReplyCommentInfo
    ) {
        // The result is either the content alone or a prefix with the target's nickname in bold,
        // then the content. For example, with mainCommentId 10, a reply whose target commentId is
        // 12 gets the prefix, while a target of 10 or no target shows only the content.
        val content = SpannableStringBuilder()
        // Only name the target user when replying to someone other than the main comment
        if (info.targetInfo != null
            && mainCommentId != info.targetInfo!!.commentId
        ) {
            content.append("回复 ")
            val targetUserNameSpan = SpannableString(info.targetInfo!!.userInfo.nickname)
            // The bold span covers only the nickname, because it is set on its own SpannableString
            // before that string is appended.
            targetUserNameSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                targetUserNameSpan.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.append(targetUserNameSpan)
            content.append("：")
        }
        content.append(info.content)
        view.text = content
    }

    /**
     * Fills the avatar, name and gender icon the same way for header and reply rows. A user for
     * whom isMale is false gets the female icon.
     */
    private fun displayUserInfo(holder: UserViewHolder, info: SimpleUserInfo) {
        GlideUtils.commonLoadRectangleImage(info.avatarUrl, holder.sivUserAvatar)

        holder.tvUserName.text = info.nickname
        holder.ivUserGender.setImageDrawable(if (info.isMale) maleIcon else femaleIcon)

        holder.sivUserAvatar.setThrottledClickListener(UserInfoAction(this, info))
    }

    private fun displayApplaudStatus(
        view: AppCompatTextView,
        info: TopicBaseCommentInfo
    ) {
        view.text = info.applaudCount.toString()
        // The text color and left icon both follow isApplauded(), so an applauded comment shows
        // the orange color and the applauded icon together.
        view.setTextColor(if (info.isApplauded()) ResourceUtils.getColor(R.color.orange) else ResourceUtils.getColor(R.color.colorTextGrey3nd))
        view.setCompoundDrawablesWithIntrinsicBounds(
            if (info.isApplauded()) iconCircleApplauded else iconCircleApplaud,
            null,
            null,
            null
        )
        // Tapping passes the same info object that was bound, which callers can later give back to
        // commentApplaudSuccess to find its row.
        view.setThrottledClickListener {
            adapterListener?.onApplaudClicked(info)
        }
    }

    /**
     * Looks up the header row's views once, when the holder is created, so binding does no
     * findViewById calls.
     */
    private class CommentHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sivUserAvatar: ShapeableImageView =
            itemView.findViewById(R.id.siv_user_icon)
        val tvUserName: AppCompatTextView =
            itemView.findViewById(R.id.tv_user_name)
        val ivUserGender: AppCompatImageView =
            itemView.findViewById(R.id.iv_user_gender)
        val tvCommentTime: AppCompatTextView =
            itemView.findViewById(R.id.tv_comment_time)
        val tvCommentContent: AppCompatTextView =
            itemView.findViewById(R.id.tv_comment_content)
        val ivCommentMenu: AppCompatImageView =
            itemView.findViewById(R.id.iv_comment_menu)

        //回复数量
        val tvReplyMsgCount: AppCompatTextView =
            itemView.findViewById(R.id.tv_reply_msg_count)

        //点赞数量
        val tvCommentApplaudCount: AppCompatTextView =
            itemView.findViewById(R.id.tv_comment_applaud_count)

        val tvReplyCommentCountTip: AppCompatTextView =
            itemView.findViewById(R.id.tv_reply_comment_count_tip)

    }

    /**
     * Uses the same avatar, name and gender ids as the header layout, which lets displayUserInfo
     * serve both row types.
     */
    private class ReplyContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sivUserAvatar: ShapeableImageView =
            itemView.findViewById(R.id.siv_user_icon)
        val tvUserName: AppCompatTextView =
            itemView.findViewById(R.id.tv_user_name)
        val ivUserGender: AppCompatImageView =
            itemView.findViewById(R.id.iv_user_gender)
        val tvReplyCommentTime: AppCompatTextView =
            itemView.findViewById(R.id.tv_reply_comment_time)
        val tvReplyCommentContent: AppCompatTextView =
            itemView.findViewById(R.id.tv_reply_comment_content)
        val ivReplyCommentMenu: AppCompatImageView =
            itemView.findViewById(R.id.iv_reply_comment_menu)

        //回复数量
        val tvReplyCommentMsgCount: AppCompatTextView =
            itemView.findViewById(R.id.tv_reply_comment_msg_count)

        //点赞数量
        val tvReplyCommentApplaudCount: AppCompatTextView =
            itemView.findViewById(R.id.tv_reply_comment_applaud_count)

    }

    /**
     * Not a RecyclerView holder; it only bundles the three user views so displayUserInfo takes one
     * argument for either row type.
     */
    private class UserViewHolder(
        val sivUserAvatar: ShapeableImageView,
        val tvUserName: AppCompatTextView,
        val ivUserGender: AppCompatImageView
    )

    /**
     * Each callback receives the comment or user object that was bound to the tapped row.
     */
    interface CommentDetailAdapterListener {
        fun onUserAvatarClicked(userInfo: SimpleUserInfo)

        fun onCommentMenuClicked(info: TopicBaseCommentInfo)

        fun onApplaudClicked(info: TopicBaseCommentInfo)

        fun onCommentClicked(info: TopicBaseCommentInfo)

    }

    companion object {
        /**
         * Row-type ids that getItemViewType returns and onCreateViewHolder switches on; they must
         * stay distinct.
         */
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
    }

}
