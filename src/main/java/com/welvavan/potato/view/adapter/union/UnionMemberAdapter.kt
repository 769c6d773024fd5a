/*
 * RecyclerView adapter for union members that shows each member's avatar, nickname, online badge
 * and remove button. dataList holds the rows in display order, and memberSet holds the userIds
 * that addData has accepted so that it can skip repeats. setData replaces both collections and
 * redraws every row, while addData and removeMember change the list in place and send range
 * notifications. Clicks on a row go to the remove listener or open the member's detail screen.
 */
package com.welvavan.potato.view.adapter.union

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util.NavigationUtil
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import app.util3.createRoundRect
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.union.UnionMemberInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class UnionMemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A row's adapter position is its index in this list.
     */
    private val dataList: ArrayList<UnionMemberInfo> = arrayListOf()

    /**
     * Lets addData skip userIds it has already seen; setData rebuilds it from the new list.
     */
    private val memberSet: HashSet<String> = hashSetOf()

    /**
     * Built once and shared by every bound row instead of being created on each bind.
     */
    private val removeMemberBg: Drawable = createRoundRect(
        bgColor = Color.parseColor("#FD4040"),
        radius = ScreenUtils.dpIntToPx(12)
    )

    private val memberOnlineBg: Drawable =
        createRoundRect(bgColor = Color.parseColor("#0D97E9"), radius = ScreenUtils.dpIntToPx(12))

    private val memberOfflineBg: Drawable = createRoundRect(
        bgColor = ResourceUtils.getColor(R.color.gray),
        radius = ScreenUtils.dpIntToPx(12)
    )

    /**
     * Receives the member and the position captured when that row was bound.
     */
    private var removeMemberListener: ((UnionMemberInfo, Int) -> Unit)? = null

    fun setRemoveMemberListener(listener: ((UnionMemberInfo, Int) -> Unit)?) {
        removeMemberListener = listener
    }

    /**
     * Removes the first row whose userId matches and returns it, or returns null when no row
     * matches.
     */
    fun removeMember(userId: String): UnionMemberInfo? {
        val index = dataList.indexOfFirst { it.userId == userId }
        if (index >= 0) {
            val removeData = dataList.removeAt(index)
            notifyItemRemoved(index)
            return removeData
        } else {
            return null
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * A null or empty list changes nothing.
     */
    fun addData(list: List<UnionMemberInfo>?) {
        if (EmptyUtils.isCollectionEmpty(list)) {
            return
        }

        val filterList = arrayListOf<UnionMemberInfo>()
        // Each userId is added to memberSet as it is checked, so a repeat later in the same list
        // is also dropped.
        list!!.forEach {
            if (!memberSet.contains(it.userId)) {
                memberSet.add(it.userId)
                filterList += it
            }
        }

        // If every member was already present, nothing is added and nothing is notified.
        if (EmptyUtils.isCollectionEmpty(filterList)) {
            return
        }

        val addSize = filterList.size
        dataList.addAll(filterList)
        // itemCount is read after addAll: with 5 rows and 3 new ones, itemCount is 8 and the
        // insert range starts at 5 with a count of 3.
        notifyItemRangeInserted(itemCount - addSize, addSize)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> {
                val data = dataList[position]

                // Hides the divider above the first row only.
                holder.splitTop.visibility = if (position == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                GlideUtils.commonLoadRectangleImage(data.avatarUrl, holder.avatar)

                holder.tvUserName.text = data.nickname

                holder.tvRemoveMember.background = removeMemberBg

                // Listeners are set again on every bind, so a recycled holder reports the data of
                // its current row.
                holder.tvRemoveMember.setThrottledClickListener {
                    removeMemberListener?.invoke(data, position)
                }

                holder.avatar.setThrottledClickListener {
                    NavigationUtil.openUserDetail(holder.itemView.context, data.userId)
                }

                // The isOnline flag sets both the badge text and its blue or gray background.
                if (data.isOnline) {
                    holder.tvMemberOnlineType.text = ResourceUtils.getString(R.string.union_member_online)
                    holder.tvMemberOnlineType.background = memberOnlineBg
                } else {
                    holder.tvMemberOnlineType.text = ResourceUtils.getString(R.string.union_member_offline)
                    holder.tvMemberOnlineType.background = memberOfflineBg
                }
            }
        }
    }

    /**
     * There is a single row type, so viewType is ignored. The row is inflated without being
     * attached to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_union_member, parent, false)
        return MemberViewHolder(itemView)
    }

    /**
     * dataList keeps the list as given, including repeated userIds, while memberSet holds each
     * userId once. A null or empty list leaves the adapter empty.
     */
    fun setData(list: List<UnionMemberInfo>?) {
        dataList.clear()
        memberSet.clear()
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            dataList.addAll(list!!)

            list.forEach {
                memberSet.add(it.userId)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    private class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val splitTop: View = itemView.findViewById(R.id.split_top)
        val avatar: ShapeableImageView = itemView.findViewById(R.id.siv_avatar)
        val tvRemoveMember: AppCompatTextView = itemView.findViewById(R.id.tv_remove_member)
        val tvMemberOnlineType: AppCompatTextView = itemView.findViewById(R.id.tv_member_online_type)
        val tvUserName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)
    }
}
