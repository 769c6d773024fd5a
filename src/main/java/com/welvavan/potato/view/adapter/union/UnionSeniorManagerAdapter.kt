/*
 * Keeps the seniors in dataList and binds each item_union_senior row to one UnionMemberInfo:
 * avatar, name, a count of guild powers and two throttled buttons. The buttons pass the member and
 * its row position to the callbacks set by setPowerDialogOpener and setRemoveAction.
 * updateGuildPowers and removeMember change rows by userId and notify only the affected row, while
 * addData appends a page.
 */
package com.welvavan.potato.view.adapter.union

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util3.isCollectionEmpty
import app.util3.isCollectionNotEmpty
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.union.UnionMemberInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

/** The guild's seniors, each with a power-edit and a revoke button (UnionSeniorFragment). */
class UnionSeniorManagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks are read when a button is tapped; while one is null, its button does nothing.
     */
    private var powerDialogOpener: ((member: UnionMemberInfo, position: Int) -> Unit)? = null
    private var removeAction: ((member: UnionMemberInfo, position: Int) -> Unit)? = null
    private val dataList = ArrayList<UnionMemberInfo>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_union_senior, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type binds nothing.
        if (holder is ViewHolder) {
            val data = dataList[position]
            GlideUtils.commonLoadRectangleImage(data.avatarUrl, holder.avatarImage)
            holder.tvUserName.text = data.nickname
            // A null guildPowers list counts as 0.
            holder.tvPowers.text = holder.itemView.context.getString(
                R.string.union_senior_power_count, data.guildPowers?.size ?: 0
            )
            // The position passed is the one from this bind.
            holder.tvEditPower.setThrottledClickListener { powerDialogOpener?.invoke(data, position) }
            holder.tvRemove.setThrottledClickListener { removeAction?.invoke(data, position) }
            // An avatar tap goes to an OpenProfileAction built from this holder and member.
            holder.avatarImage.setThrottledClickListener(action = OpenProfileAction(holder, data))
        }
    }

    fun setPowerDialogOpener(listener: ((member: UnionMemberInfo, position: Int) -> Unit)?) {
        powerDialogOpener = listener
    }

    fun setRemoveAction(listener: ((member: UnionMemberInfo, position: Int) -> Unit)?) {
        removeAction = listener
    }

    /** Replaces all rows; a null or empty list leaves the adapter empty. */
    fun setData(list: List<UnionMemberInfo>?) {
        dataList.clear()
        if (list.isCollectionNotEmpty()) dataList.addAll(list!!)
        notifyDataSetChanged()
    }

    fun addData(list: List<UnionMemberInfo>?) {
        // A null or empty list changes nothing and notifies nothing.
        if (list.isCollectionEmpty()) return
        dataList.addAll(list!!)
        // After adding, itemCount already includes the new rows: with 10 rows and 5 added,
        // itemCount is 15, so rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    /**
     * Same as addData, but only for a non-null list.
     */
    fun addMembers(list: List<UnionMemberInfo>) = addData(list)

    /** Sets the powers of the senior with this userId and redraws its row. */
    fun updateGuildPowers(userId: String, guildPowers: List<String>) {
        // Only the first row with that userId is changed; if none matches, nothing changes.
        val index = dataList.indexOfFirst { it.userId == userId }
        if (index >= 0) {
            dataList[index].guildPowers = guildPowers
            notifyItemChanged(index)
        }
    }

    /** Removes the senior with this userId; false when none matches. */
    fun removeMember(userId: String): Boolean {
        val index = dataList.indexOfFirst { it.userId == userId }
        if (index < 0) return false
        dataList.removeAt(index)
        notifyItemRemoved(index)
        return true
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, not on every bind.
         */
        val avatarImage = itemView.findViewById<ShapeableImageView>(R.id.siv_avatar)
        val tvUserName = itemView.findViewById<AppCompatTextView>(R.id.tv_user_name)
        val tvPowers = itemView.findViewById<AppCompatTextView>(R.id.tv_senior_powers)
        val tvEditPower = itemView.findViewById<AppCompatTextView>(R.id.tv_edit_power)
        val tvRemove = itemView.findViewById<AppCompatTextView>(R.id.tv_remove_senior)
    }
}
