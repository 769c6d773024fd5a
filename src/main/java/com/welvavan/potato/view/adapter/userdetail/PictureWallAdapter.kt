/*
 * setData replaces the url list, and each page is a full-size, centre-cropped image view that
 * Glide fills from its url. A tap passes that url and the holder's current position to
 * onItemClick.
 */
package com.welvavan.potato.view.adapter.userdetail

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The photo album at the top of a user's page, one photo a page; a tap hands on the photo's url
 * and position.
 */
class PictureWallAdapter(
    private val onItemClick: ((String, Int) -> Unit)? = null
) : RecyclerView.Adapter<PictureWallAdapter.ViewHolder>() {

    private val photos = mutableListOf<String>()

    fun setData(data: List<String>) {
        photos.clear()
        photos.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context)
        // Both dimensions match the parent, so one photo fills a whole page.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = photos[position]
        Glide.with(holder.imageView).load(url).into(holder.imageView)
        // bindingAdapterPosition is read at tap time, so it reflects any moves since binding; it
        // is RecyclerView.NO_POSITION (-1) while the row is being removed. When onItemClick is
        // null, taps do nothing.
        holder.imageView.setOnClickListener { onItemClick?.invoke(url, holder.bindingAdapterPosition) }
    }

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
