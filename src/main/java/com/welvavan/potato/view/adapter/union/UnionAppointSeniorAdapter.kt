/*
 * Shows union members in a RecyclerView, each row holding an avatar, a nickname and an appoint
 * button, backed by a list that setData replaces and addData extends. Tapping the button reports
 * the member and its bound position to the listener from setAppointSeniorListener. Tapping the
 * avatar runs OpenProfileAction. After an appointment succeeds, appointSeniorSuccess removes that
 * member's row by userId and returns it.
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
import app.util2.ScreenUtils
import app.util3.createRoundRect
import app.util3.isCollectionEmpty
import app.util3.isCollectionNotEmpty
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.union.UnionMemberInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class UnionAppointSeniorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until setAppointSeniorListener is called, and until then button taps are
     * ignored.
     */
    private var appointSeniorListener: ((member: UnionMemberInfo, position: Int) -> Unit)? = null

    private val dataList = ArrayList<UnionMemberInfo>()
    /**
     * Built once and shared by every row's button instead of being created on each bind.
     */
    private val appointSeniorBg: Drawable = createRoundRect(
        bgColor = Color.parseColor("#0D97E9"),
        radius = ScreenUtils.dpIntToPx(12)
    )

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val data = dataList[position]
            val avatarUrl = data.avatarUrl
            GlideUtils.commonLoadRectangleImage(avatarUrl, holder.avatarImage)
            holder.tvUserName.text = data.nickname
            holder.tvAppointSenior.background = appointSeniorBg
            // Reports the member together with the adapter index it had when this row was bound.
            holder.tvAppointSenior.setThrottledClickListener {
                appointSeniorListener?.invoke(data, position)
            }
            holder.avatarImage.setThrottledClickListener(
                action = OpenProfileAction(holder, data)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_union_appoint_senior, parent, false)
        )
    }

    /**
     * Replaces all rows. A null or empty list leaves the adapter empty, but it still redraws.
     */
    fun setData(list: List<UnionMemberInfo>?) {
        dataList.clear()
        if (list.isCollectionNotEmpty()) {
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends without touching existing rows. Null or empty input returns without any
     * notification.
     */
    fun addData(list: List<UnionMemberInfo>?) {
        if (list.isCollectionEmpty()) {
            return
        }
        dataList.addAll(list!!)
        // itemCount already includes the new rows, so 5 old rows plus 3 new ones gives an insert
        // at 8 - 3 = 5 with count 3.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    /**
     * Finds the first row whose userId matches, removes it with a removal notification and returns
     * it. Returns null if no row matches.
     */
    fun appointSeniorSuccess(userId: String): UnionMemberInfo? {
        var index = -1
        for ((position, it) in dataList.withIndex()) {
            if (it.userId == userId) {
                index = position
                break
            }
        }
        if (index >= 0) {
            val member = dataList.removeAt(index)
            notifyItemRemoved(index)

            return member
        }
        return null
    }

    fun setAppointSeniorListener(listener: ((member: UnionMemberInfo, position: Int) -> Unit)?) {
        appointSeniorListener = listener
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarImage = itemView.findViewById<ShapeableImageView>(R.id.siv_avatar)
        val tvAppointSenior = itemView.findViewById<AppCompatTextView>(R.id.tv_appoint_senior)
        val tvUserName = itemView.findViewById<AppCompatTextView>(R.id.tv_user_name)
    }
}
