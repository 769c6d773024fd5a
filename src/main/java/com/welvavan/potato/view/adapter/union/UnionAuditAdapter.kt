/*
 * Shows a RecyclerView list of audit requests, each bound to one item_union_audit row. Callers
 * replace the list with setData, append a page with addData, and call removeItemView to drop one
 * handled entry by its apply id. Binding picks between agree/refuse buttons for entries still
 * awaiting a decision and a read-only status label for the others. Taps are reported through the
 * optional AdapterClickListener, so clicks do nothing until setAdapterClickListener is given a
 * listener.
 */
package com.welvavan.potato.view.adapter.union

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import app.util3.createRoundRect
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.union.UnionUserAuditInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class UnionAuditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looks up each child view once per inflated row, so binding a recycled row does not repeat
     * findViewById.
     */
    private class ViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        val avatarView: ShapeableImageView = view.findViewById(R.id.siv_avatar)
        val tvUserName: AppCompatTextView = view.findViewById(R.id.tv_user_name)
        val genderView: AppCompatImageView = view.findViewById(R.id.iv_user_gender)
        val tvAccountId: AppCompatTextView = view.findViewById(R.id.tv_account_id)
        val tvApplyType: AppCompatTextView = view.findViewById(R.id.tv_apply_type)
        val tvAuditAgree: AppCompatTextView = view.findViewById(R.id.tv_audit_agree)
        val tvAuditRefuse: AppCompatTextView = view.findViewById(R.id.tv_audit_refuse)
        val tvAuditStatus: AppCompatTextView = view.findViewById(R.id.tv_audit_status)
    }

    /**
     * Row taps report the entry's userId, while agree and refuse report its guildApplyId, the same
     * key removeItemView matches on.
     */
    interface AdapterClickListener {
        fun onUserClick(userId: String)

        fun onRefuse(auditId: Int)

        fun onAgree(auditId: Int)
    }

    /**
     * Both icons are loaded once per adapter and shared by every row.
     */
    private val maleIcon = ResourceUtils.getDrawable(R.drawable.ic_circle_male)
    private val femaleIcon = ResourceUtils.getDrawable(R.drawable.ic_circle_female)

    /**
     * The three backgrounds are built once and shared by all rows, each with a 12dp corner radius
     * converted to pixels.
     */
    private val agreeBg = createRoundRect(
        color = Color.parseColor("#0D97E9"),
        radius = ScreenUtils.dpIntToPx(12)
    )
    private val refuseBg = createRoundRect(
        color = Color.parseColor("#FD4040"),
        radius = ScreenUtils.dpIntToPx(12)
    )
    private val auditStatusBg = createRoundRect(
        color = ResourceUtils.getColor(R.color.gray_light),
        radius = ScreenUtils.dpIntToPx(12)
    )

    private val dataList = ArrayList<UnionUserAuditInfo>()

    /**
     * While null, every click lambda below does nothing, since each call goes through a safe call.
     */
    private var clickListener: AdapterClickListener? = null

    fun setAdapterClickListener(listener: AdapterClickListener?) {
        this.clickListener = listener
    }

    /**
     * A null or empty list leaves the adapter empty, and notifyDataSetChanged redraws all rows.
     */
    fun setData(list: List<UnionUserAuditInfo>?) {
        dataList.clear()
        if(EmptyUtils.isCollectionNotEmpty(list)) {
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    fun addData(list: List<UnionUserAuditInfo>?) {
        if (EmptyUtils.isCollectionEmpty(list)) {
            return
        }
        // itemCount is read before addAll, so it is the position of the first new item; with 10
        // rows and 5 appended, insertion is notified at 10 for 5 items.
        val positionStart = itemCount
        dataList.addAll(list!!)
        notifyItemRangeInserted(
            positionStart,
            list.size
        )
    }

    /**
     * Removes the first entry whose guildApplyId matches and notifies only that position, so other
     * rows keep their state.
     */
    fun removeItemView(guildApplyId:Int) {
        val index = dataList.indexOfFirst { it.guildApplyId == guildApplyId }
        dataList.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_union_audit, parent, false)
        return ViewHolder(view = itemView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only this adapter's own holder type is bound; any other holder is left untouched.
        if(holder is ViewHolder) {
            val bean = dataList[position]
            val avatarUrl = bean.avatarUrl
            GlideUtils.commonLoadRectangleImage(avatarUrl, holder.avatarView)
            holder.tvUserName.text = bean.nickname
            holder.tvAccountId.text = "ID: ${bean.accountId}"
            // Type 0 and type 1 get fixed labels, and any other type shows empty text.
            val typeStr = when(bean.type) {
                0 -> "申请加入公会"
                1 -> "申请退出公会"
                else -> ""
            }
            holder.tvApplyType.text = typeStr
            val genderIcon = if(bean.isMale) maleIcon else femaleIcon
            holder.genderView.setImageDrawable(genderIcon)
            val status = bean.status
            // Status 0 or 3 shows both action buttons and hides the status label. Both branches
            // set all three visibilities because a recycled holder keeps the previous row's state.
            if (status == 0 || status == 3) {
                holder.tvAuditRefuse.visibility = View.VISIBLE
                holder.tvAuditAgree.visibility = View.VISIBLE
                holder.tvAuditStatus.visibility = View.GONE

                holder.tvAuditRefuse.background = refuseBg
                holder.tvAuditAgree.background = agreeBg
            } else {
                holder.tvAuditRefuse.visibility = View.GONE
                holder.tvAuditAgree.visibility = View.GONE
                holder.tvAuditStatus.visibility = View.VISIBLE

                holder.tvAuditStatus.background = auditStatusBg
                // Statuses 1, 2 and 5 get fixed labels; any other value, such as 4, shows the
                // status box with empty text.
                val statusText = when (bean.status) {
                    1 -> "已同意"
                    2 -> "已拒绝"
                    5 -> "已踢出"
                    else -> ""
                }
                holder.tvAuditStatus.text = statusText
            }
            // Listeners are set again on every bind so a recycled row reports the current entry's
            // ids; they are set even while the buttons are hidden.
            holder.tvAuditRefuse.setThrottledClickListener {
                clickListener?.onRefuse(bean.guildApplyId)
            }
            holder.tvAuditAgree.setThrottledClickListener {
                clickListener?.onAgree(bean.guildApplyId)
            }
            holder.itemView.setThrottledClickListener {
                clickListener?.onUserClick(bean.userId)
            }
        }
    }
}
