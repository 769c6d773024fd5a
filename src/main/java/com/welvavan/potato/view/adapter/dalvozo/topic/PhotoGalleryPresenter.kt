/*
 * Keeps its own copy of the post's photos and creates a centre-cropped image view, 100 dp tall,
 * for each cell. Each photo's url is loaded into its cell, and a tap is handled by a
 * PhotoGalleryAction built from this adapter and the cell's position.
 */
package com.welvavan.potato.view.adapter.dalvozo.topic

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.circle.topic.click.PhotoGalleryAction
import app.text.setThrottledClickListener
import app.util2.ScreenUtils
import com.weltaza.voice.ViewUtil.GlideUtils
import com.welvavan.http.model.dalvozo.CirclePhotoInfo

/** The small pictures of a post in a grid; a tap hands the pictures' URLs and its position to callback. */
class PhotoGalleryPresenter(val callback: (ArrayList<String>, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val photos = ArrayList<CirclePhotoInfo>()

    /**
     * Copies the given list; null empties the grid.
     */
    fun setData(list: List<CirclePhotoInfo>?) {
        photos.clear()
        list?.let { photos.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = ImageView(parent.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The width fills the cell the grid gives it, and the height is fixed at 100 dp whatever
        // the picture's shape.
        imageView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpIntToPx(100))
        return object : RecyclerView.ViewHolder(imageView) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        GlideUtils.commonLoadImageWithNetFormat(photos[position].url, holder.itemView as ImageView)
        // The position passed is the one from this bind.
        holder.itemView.setThrottledClickListener(PhotoGalleryAction(this, position))
    }
}
