/*
 * Binds HonorInfo items in a multitype list as a vertical cell built in code, with the icon
 * centred above its name. A tap passes the bound honor to the callback from the constructor.
 */
package com.welvavan.potato.circle.topic.action

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvavan.http.model.detail.HonorInfo

/** One honor of the honor wall: its icon and name; a tap hands on the honor. */
class HonorViewBinder(
    private val onHonorClick: (HonorInfo) -> Unit
) : com.drakeet.multitype.ItemViewDelegate<HonorInfo, HonorViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val cell = LinearLayout(context)
        cell.orientation = LinearLayout.VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        cell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val icon = ImageView(context)
        // The icon is a fixed 144 by 144 pixel square, whatever the screen density.
        cell.addView(icon, LinearLayout.LayoutParams(144, 144))
        val name = TextView(context)
        name.gravity = Gravity.CENTER
        cell.addView(name)
        return ViewHolder(cell, icon, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HonorInfo) {
        Glide.with(holder.icon).load(item.icon).into(holder.icon)
        holder.name.text = item.name
        // The listener is replaced on every bind, so a recycled cell reports the honor it is
        // showing now.
        holder.itemView.setOnClickListener { onHonorClick(item) }
    }

    class ViewHolder(itemView: LinearLayout, val icon: ImageView, val name: TextView) : RecyclerView.ViewHolder(itemView)
}
