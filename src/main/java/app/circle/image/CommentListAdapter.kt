/*
 * Shows comments in a RecyclerView, with each row holding an avatar, the comment text, a nickname,
 * a relative time and the rendered post text. Callers replace the rows with setData, append a page
 * with addData, and register a reply callback with setReplyCommentListener. Each bound row opens
 * the post's topic detail or a reply dialog, and only text that passes the dialog's validation
 * reaches the callback.
 */
package app.circle.image

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.richtext.room.SpEditTextHelper
import app.text.formatTimeAgo as formatDate
import app.text.setThrottledClickListener
import app.util2.DialogUtils
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.dalvozo.DynamicCommentInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.view.dialog.CommonCommentDialog
import com.weltaza.voice.R

class CommentListAdapter : RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> (){
    /**
     * Backing list read by getItemCount and every bind; only addData and setData change it.
     */
    private val dataList = arrayListOf<DynamicCommentInfo>()


    override fun getItemCount(): Int =  dataList.size

    /**
     * Stays null until set, so a reply sent before then closes the dialog without reaching any
     * caller.
     */
    private var replyCommentListener: ((DynamicCommentInfo, String) -> Unit)? = null
    fun setReplyCommentListener(listener: (DynamicCommentInfo, String) -> Unit) {
        replyCommentListener = listener
    }
    private val spEditTextHelper = SpEditTextHelper()


    fun addData(list : List<DynamicCommentInfo>?) {
        // Null or empty input returns without changing the list or notifying, so past this point
        // list is non-null.
        if(EmptyUtils.isCollectionEmpty(list)){
            return
        }
        dataList.addAll(list!!)
        // itemCount is already the new size, so 5 old rows plus 3 new ones give a start of 8 - 3 =
        // 5 and a count of 3.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun setData(list : List<DynamicCommentInfo>?) {
        // Clearing first means a null or empty list leaves the adapter empty before the whole set
        // is redrawn.
        dataList.clear()
        if(EmptyUtils.isCollectionNotEmpty(list)){
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_comment_list, parent, false)
        return CommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val spannableBuilder = SpannableStringBuilder()
        val  info = dataList.get(position)
        com.bumptech.glide.Glide.with(holder.itemView).asBitmap().load(info.avatarUrl).placeholder(R.mipmap.ic_launcher).into(holder.avatarImage)
        holder.commentsCountText.text = info.commentContent
        holder.likeText.text = info.nickname
        holder.releaseTimeText.text = formatDate(info.createTime)
        val content = info.publishContent
        // Joins the post title and body with a space; with no published content this is null and
        // an empty string is rendered instead.
        var contentText = if(content!=null){content.title+" "+content.content}else null
        val textSize = holder.contentText.textSize
        // Room tags are rendered at the content view's text size, with a listener whose callback
        // does nothing.
        spannableBuilder.append(
            spEditTextHelper.renderRoomTags(
                textSize = textSize.toInt(),
                text = contentText ?: "",
                roomTag = info.publishContent?.roomTag,
                listener = EmptyRoomSelectListener
            )
        )
        holder.contentText.text = spannableBuilder

        holder.tvPostTopic.setThrottledClickListener {
            // Uses the postId of the comment captured at this bind.
            CircleTopicDetailActivity.start(holder.tvPostTopic.context,info.postId)
        }
        holder.tvReply.setThrottledClickListener {
            startReplyComment(holder.tvReply.context,info)
        }
    }

    /**
     * A non-empty warning from validateContent is toasted and the dialog stays open; otherwise the
     * callback gets the comment and the text, then the dialog is dismissed.
     */
    private fun startReplyComment(context: Context,info: DynamicCommentInfo) {
        val commentDialog = CommonCommentDialog(context)
        commentDialog.setHintContent("回复 ${info.nickname} ")
        commentDialog.setSendCommentListener {
            result ->
            val warnReason = CommonCommentDialog.validateContent(result)
            if (EmptyUtils.isCharSequenceNotEmpty(warnReason)) {
                ToastUtils.showShort(warnReason!!)
            } else {
                replyCommentListener?.invoke(info,result)
                DialogUtils.dismissSafely(context,commentDialog)
            }
        }
        DialogUtils.showSafely(context,commentDialog)

    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentText: TextView = itemView.findViewById(R.id.tv_post_content)
        val commentsCountText: TextView = itemView.findViewById(R.id.tv_post_comments)
        val avatarImage: ShapeableImageView = itemView.findViewById(R.id.si_avatar)
        val likeText: TextView = itemView.findViewById(R.id.tv_like_dynamic)
        val releaseTimeText: TextView = itemView.findViewById(R.id.tv_release_time)
        val tvPostTopic: TextView = itemView.findViewById(R.id.tv_post_topic)
        val tvReply: TextView = itemView.findViewById(R.id.tv_reply)
    }
}
