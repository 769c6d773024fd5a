/*
 * Shows a list of skill-order comments in a RecyclerView, one row per item with avatar, shortened
 * nickname, gender icon, comment text, relative time and a five-star score. Items live in an
 * internal list: setData replaces the whole list and redraws everything, while addData appends and
 * reports only the new range. Tapping an avatar passes that row's user id to the listener given to
 * setAdapterListener.
 */
package com.welvavan.potato.view.adapter.home.veldator

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util2.DateUtil
import app.util2.ResourceUtils
import app.util2.StringUtils
import app.util3.EmptyUtils
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.home.veldator.SkillOrderCommentInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class ObbeniaSkillDetailItemCommentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Loaded once when the adapter is built and shared by every row, so binding never resolves
     * these drawables again.
     */
    private val maleIcon: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_circle_male)
    private val femaleIcon: Drawable? = ResourceUtils.getDrawable(R.drawable.ic_circle_female)
    /**
     * While this is null, avatar taps do nothing, because it is called with a safe call.
     */
    private var adapterListener: ((userId: String) -> Unit)? = null

    /**
     * getItemCount reads this list's size, so each change to it must be followed by a notify call
     * or RecyclerView falls out of sync.
     */
    private val dataList = ArrayList<SkillOrderCommentInfo.SkillOrderCommentItem>()

    fun setAdapterListener(listener: ((userId: String) -> Unit)?) {
        adapterListener = listener
    }

    /**
     * A null or empty list returns early with no notify.
     */
    fun addData(list: List<SkillOrderCommentInfo.SkillOrderCommentItem>?) {
        if (EmptyUtils.isCollectionEmpty(list)) {
            return
        }
        this.dataList.addAll(list!!)
        // The start index is taken after addAll. With 10 items held and 5 added, itemCount is 15,
        // so the insert range starts at 10 with count 5.
        this.notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    /**
     * Passing null or an empty list clears the adapter, and notifyDataSetChanged still runs so the
     * view empties.
     */
    fun setData(list: List<SkillOrderCommentInfo.SkillOrderCommentItem>?) {
        this.dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            this.dataList.addAll(list!!)
        }
        this.notifyDataSetChanged()
    }

    /**
     * Each row view is looked up once here when the holder is created, not on each bind.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val avatarView: ShapeableImageView = itemView.findViewById(R.id.siv_user_icon)
        val tvUserName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)
        val genderView: AppCompatImageView = itemView.findViewById(R.id.iv_user_gender)
        val tvCommentTime: AppCompatTextView = itemView.findViewById(R.id.tv_comment_time)
        val tvCommentContent: AppCompatTextView = itemView.findViewById(R.id.tv_comment_content)
        val scoreView1: AppCompatImageView = itemView.findViewById(R.id.iv_comment_score_1)
        val scoreView2: AppCompatImageView = itemView.findViewById(R.id.iv_comment_score_2)
        val scoreView3: AppCompatImageView = itemView.findViewById(R.id.iv_comment_score_3)
        val scoreView4: AppCompatImageView = itemView.findViewById(R.id.iv_comment_score_4)
        val scoreView5: AppCompatImageView = itemView.findViewById(R.id.iv_comment_score_5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_obbenia_skill_detail_item_comment,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = dataList.size

    /**
     * onCreateViewHolder only builds this private ViewHolder, so the type check matches every
     * holder this adapter creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                bindUI(holder, position)
            }
        }
    }

    private fun bindUI(holder: ViewHolder, position: Int) {
        val commentItem = dataList[position]
        GlideUtils.commonLoadRectangleImage(commentItem.userInfo.avatarUrl, holder.avatarView)
        holder.tvUserName.text = StringUtils.truncate(commentItem.userInfo.nickname, 12)
        // Any user who is not male gets the female icon.
        holder.genderView.setImageDrawable(if (commentItem.userInfo.isMale) maleIcon else femaleIcon)
        holder.tvCommentContent.text = commentItem.content
        holder.tvCommentTime.text = DateUtil.formatTimeAgo(commentItem.createTime)

        displayCommentScore(holder, commentItem.score)

        // The listener is set again on each bind so the click uses this position's comment item.
        // Without this, a recycled holder would report the user id from its earlier row.
        holder.avatarView.setThrottledClickListener {
            adapterListener?.invoke(commentItem.userInfo.userId)
        }
    }

    // Lights up one star per score point, up to five.
    private fun displayCommentScore(holder: ViewHolder, score: Int) {
        // For example, a score of 3 lights stars 1 to 3 and leaves 4 and 5 empty. A score of 0 or
        // less leaves all five empty, and any score above 5 lights all five.
        holder.scoreView1.setImageResource(if (score >= 1) R.drawable.icon_skill_comment_score_5 else R.drawable.icon_skill_comment_score_none)
        holder.scoreView2.setImageResource(if (score >= 2) R.drawable.icon_skill_comment_score_5 else R.drawable.icon_skill_comment_score_none)
        holder.scoreView3.setImageResource(if (score >= 3) R.drawable.icon_skill_comment_score_5 else R.drawable.icon_skill_comment_score_none)
        holder.scoreView4.setImageResource(if (score >= 4) R.drawable.icon_skill_comment_score_5 else R.drawable.icon_skill_comment_score_none)
        holder.scoreView5.setImageResource(if (score >= 5) R.drawable.icon_skill_comment_score_5 else R.drawable.icon_skill_comment_score_none)
    }
}
