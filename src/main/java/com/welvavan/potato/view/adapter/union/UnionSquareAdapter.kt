/*
 * Lists square unions in a RecyclerView, each row showing a cover, a rank icon, a name and a short
 * ID. Tapping a row opens UnionDetailActivity for that row's guildId. setData either replaces or
 * extends the backing list, and it always redraws every row.
 */
package com.welvavan.potato.view.adapter.union

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util3.isCollectionNotEmpty
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.union.SquareUnionInfo
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class UnionSquareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = ArrayList<SquareUnionInfo>()

    /**
     * When isClear is true the list is replaced, and when false it is appended to. A null or empty
     * list adds nothing but still triggers a full redraw.
     */
    fun setData(list: List<SquareUnionInfo>?, isClear: Boolean) {
        if (isClear) {
            data.clear()
        }
        if (list.isCollectionNotEmpty()) {
            data.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Bold is applied through the text paint's fake-bold flag, not through a typeface.
            holder.tvUnionName.paint.isFakeBoldText = true
            // Hides the top divider only on the first row, so position 0 has none and position 1
            // onward shows it.
            holder.splitTop.isVisible = position != 0
            val item = data[position]
            GlideUtils.commonLoadRectangleImage(item.avatarUrl, holder.coverImage)

            // The rank icon shows this placeholder until the image loads, with animation turned
            // off. Loading the cover is left to GlideUtils.
            val placeholder = R.drawable.ic_operation_event_placeholder
            Glide.with(holder.sivLevelIcon.context)
                .load(item.rankIconUrl)
                .apply(RequestOptions().placeholder(placeholder))
                .dontAnimate()
                .into(holder.sivLevelIcon)

            holder.tvUnionName.text = item.guildName
            // Prefixes the short ID, so a shortId of 1234 shows as "ID: 1234".
            holder.tvUnionId.text = "ID: " + item.shortId

            // The listener captures this bind's item, so a recycled row that is bound again gets a
            // new listener for its new union.
            holder.itemView.setOnClickListener {
                UnionDetailActivity.start(it.context, item.guildId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_union_square, parent, false)
        )
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val splitTop = itemView.findViewById<View>(R.id.split_top)
        val coverImage = itemView.findViewById<ShapeableImageView>(R.id.siv_cover)
        val sivLevelIcon = itemView.findViewById<ShapeableImageView>(R.id.siv_level_icon)
        val tvUnionName = itemView.findViewById<AppCompatTextView>(R.id.tv_union_name)
        val tvUnionId = itemView.findViewById<AppCompatTextView>(R.id.tv_union_id)
    }
}
