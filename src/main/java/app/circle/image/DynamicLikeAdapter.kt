/*
 * Holds a list of DynamicLikeInfo rows and binds each one into the item_like_list layout. Each row
 * shows the avatar loaded through Glide, the nickname, a short relative time from createTime and
 * the post's text. setData replaces the whole list and redraws every row. addData appends a page
 * and announces only the inserted range. Each bind sets a throttled click action built from that
 * holder and row.
 */
package app.circle.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util2.DateUtil
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.dalvozo.DynamicLikeInfo
import com.weltaza.voice.R

/** The applause messages: who applauded, when, and the post; a row opens the post. */
class DynamicLikeAdapter : RecyclerView.Adapter<DynamicLikeAdapter.LikeViewHolder>() {
    private val dataList = arrayListOf<DynamicLikeInfo>()

    /**
     * A null list empties the adapter instead of keeping the old rows.
     */
    fun setData(list: List<DynamicLikeInfo>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<DynamicLikeInfo>?) {
        if (list.isNullOrEmpty()) return
        dataList.addAll(list)
        // The inserted range starts at the old size: with 10 rows held and 5 added, the size
        // becomes 15, so positions 10 to 14 are announced.
        notifyItemRangeInserted(dataList.size - list.size, list.size)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder =
        LikeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_like_list, parent, false))

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val info = dataList[position]
        com.bumptech.glide.Glide.with(holder.itemView).asBitmap().load(info.avatarUrl).placeholder(R.mipmap.ic_launcher).into(holder.avatarImage)
        holder.likeText.text = info.nickname
        holder.releaseTimeText.text = DateUtil.formatTimeAgoShort(info.createTime)
        // A row without publishContent gets empty text, so a recycled view never keeps another
        // row's post.
        holder.contentText.text = info.publishContent?.content ?: ""
        holder.itemView.setThrottledClickListener(block = LikeClickAction(holder, info))
    }

    class LikeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarImage: ShapeableImageView = itemView.findViewById(R.id.si_avatar)
        val likeText: TextView = itemView.findViewById(R.id.tv_like_dynamic)
        val releaseTimeText: TextView = itemView.findViewById(R.id.tv_release_time)
        val contentText: TextView = itemView.findViewById(R.id.tv_post_content)
    }
}
