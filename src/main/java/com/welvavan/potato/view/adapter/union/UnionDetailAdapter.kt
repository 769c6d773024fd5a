/*
 * Shows a union's member list in a RecyclerView, optionally preceded by one header row holding a
 * description and a member count. Whether the header exists shifts every member position by one:
 * getItemCount adds a row for it, getItemViewType picks the header type only at position 0, and
 * handleContentItem subtracts one before indexing memberList. memberSet tracks the userIds already
 * in memberList, so addData appends only unseen members while setData replaces both collections
 * together.
 */
package com.welvavan.potato.view.adapter.union

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.union.UnionMemberInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class UnionDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    /**
     * memberList and memberSet are only changed together (setData refills both, addData adds to
     * both), so memberSet always holds the userIds present in memberList.
     */
    private val memberList: ArrayList<UnionMemberInfo> = ArrayList()
    private val memberSet: HashSet<String> = hashSetOf()

    /**
     * Null means no header row; non-null adds exactly one row at position 0.
     */
    private var headerInfo: HeaderInfo? = null

    private var itemClickListener: ((UnionMemberInfo) -> Unit)? = null

    override fun getItemCount(): Int {
        // For example, 5 members plus a header gives 6 rows.
        return memberList.size + if (headerInfo != null) {
            1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && headerInfo != null) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_CONTENT
        }
    }

    /**
     * Duplicates are dropped both against earlier data and within the same list, because memberSet
     * is updated while iterating: with existing ids {a, b}, the list [b, c, c] appends only one c.
     */
    fun addData(list: List<UnionMemberInfo>?) {
        if (EmptyUtils.isCollectionEmpty(list)) return

        val filteredList = mutableListOf<UnionMemberInfo>()
        list!!.forEach {
            if (!memberSet.contains(it.userId)) {
                memberSet.add(it.userId)
                filteredList.add(it)
            }
        }

        if (EmptyUtils.isCollectionEmpty(filteredList)) return

        memberList.addAll(filteredList)
        // itemCount already counts the new rows and any header, so subtracting the new count gives
        // the first inserted position: header + 3 old + 2 new gives 6 - 2 = 4.
        val positionStart = itemCount - filteredList.size
        notifyItemRangeInserted(positionStart, filteredList.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> handleHeaderItem(holder)
            is ContentViewHolder -> handleContentItem(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.header_union_detail, parent, false)
                return HeaderViewHolder(view)
            }
            VIEW_TYPE_CONTENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_union_detail_member, parent, false)
                return ContentViewHolder(view)
            }
            else -> throw IllegalArgumentException("not supported view type")
        }
    }

    /**
     * Unlike addData, the given list is not deduplicated, so repeated userIds stay in memberList
     * while memberSet holds each id once.
     */
    fun setData(list: List<UnionMemberInfo>?) {
        memberList.clear()
        memberSet.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            memberList.addAll(list!!)
            list.forEach {
                memberSet.add(it.userId)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Adding or removing the header shifts every position, so the whole list is refreshed.
     */
    fun setHeaderInfo(info: HeaderInfo?) {
        headerInfo = info
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ((UnionMemberInfo) -> Unit)?) {
        itemClickListener = listener
    }

    private fun handleHeaderItem(holder: HeaderViewHolder) {
        // Only reached when the header is non-null, since a HeaderViewHolder is created only for
        // VIEW_TYPE_HEADER, which getItemViewType returns only while headerInfo is set.
        val headerInfo = this.headerInfo!!
        holder.descriptionView.text = headerInfo.description
        holder.memberCountView.paint.isFakeBoldText = true
        holder.memberCountView.text = "公会成员（${headerInfo.memberCount}）"
    }

    private fun handleContentItem(
        holder: ContentViewHolder,
        rawPosition: Int
    ) {
        // The header, when present, takes the first adapter position
        val position = if (headerInfo != null) {
            rawPosition - 1
        } else {
            rawPosition
        }

        val memberInfo: UnionMemberInfo = memberList[position]

        // The top divider is hidden for the first member only.
        holder.splitTopView.isVisible = position != 0

        GlideUtils.commonLoadRectangleImage(memberInfo.avatarUrl, holder.userIcon)

        holder.userIdView.text = "ID: ${memberInfo.accountId}"
        holder.genderIcon.setImageResource(if (memberInfo.isMale) R.drawable.ic_circle_male else R.drawable.ic_circle_female)

        // Counts the hidden icons; each one leaves more room for the user name
        var iconCount = 0
        if (EmptyUtils.isCharSequenceNotEmpty(memberInfo.medals?.charmLevelIcon)) {
            holder.medalIcon.isVisible = true
            GlideUtils.commonLoadRectangleImage(
                memberInfo.medals?.charmLevelIcon,
                holder.medalIcon
            )
        } else {
            holder.medalIcon.isVisible = false
            iconCount++
        }

        if (EmptyUtils.isCharSequenceNotEmpty(memberInfo.medals?.fortuneLevelIcon)) {
            holder.fortuneIcon.isVisible = true
            GlideUtils.commonLoadRectangleImage(
                memberInfo.medals?.fortuneLevelIcon,
                holder.fortuneIcon
            )
        } else {
            holder.fortuneIcon.isVisible = false
            iconCount++
        }

        // The level icon is always hidden and always counted, so iconCount ends between 1 and 3.
        holder.levelIcon.isVisible = false
        iconCount++

        val userNameTextView = holder.userNameView
        if (userNameTextView.layoutParams is ConstraintLayout.LayoutParams) {
            // The end margin is the screen width minus 286dp, plus 30dp for each hidden icon. On a
            // 360dp-wide screen with all three icons hidden: (360 - 286) + 3 × 30 = 164dp.
            val marginEnd = ScreenUtils.getScreenWidth() - ScreenUtils.dpIntToPx(286)
            val totalMarginEnd = iconCount * ScreenUtils.dpIntToPx(30) + marginEnd
            (userNameTextView.layoutParams as ConstraintLayout.LayoutParams).marginEnd = totalMarginEnd
        }

        holder.userNameView.text = memberInfo.nickname

        // Only powerType values 2 and 1 get their own icons; any other value falls back to the
        // plain member icon.
        holder.roleIcon.setImageResource(
            when(memberInfo.powerType) {
                2 -> R.drawable.ic_union_chairman
                1 -> R.drawable.ic_union_senior
                else -> R.drawable.ic_union_member
            }
        )

        // The listener is read at click time, so a later setItemClickListener call also affects
        // rows that are already bound, while memberInfo is the one captured at this bind.
        holder.itemView.setThrottledClickListener {
            itemClickListener?.invoke(memberInfo)
        }
    }

    /**
     * Each view is looked up once when the row is inflated and reused on every rebind.
     */
    class ContentViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val splitTopView: View = itemView.findViewById(R.id.split_top)

        val userIcon: ShapeableImageView = itemView.findViewById(R.id.siv_user_icon)

        val userNameView: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)

        val userIdView: AppCompatTextView = itemView.findViewById(R.id.tv_user_id)

        val genderIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_gender)

        val medalIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_medal)

        val fortuneIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_fortune)

        val levelIcon: AppCompatImageView = itemView.findViewById(R.id.iv_user_level)

        val roleIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_union_role)
    }

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val descriptionView: AppCompatTextView = itemView.findViewById(R.id.tv_union_description)

        val memberCountView: AppCompatTextView = itemView.findViewById(R.id.tv_member_count)
    }

    /**
     * memberCount is displayed as given and is not derived from memberList.
     */
    class HeaderInfo(val description: String, val memberCount: Int)
}
