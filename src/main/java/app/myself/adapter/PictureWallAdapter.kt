/*
 * Shows picture thumbnails in a RecyclerView, followed by an add entry at the end while fewer than
 * six pictures are held. The adapter keeps its own list: setData replaces it and refreshes every
 * row, while addItem and remove change one entry and send row notifications that keep the trailing
 * add entry correct. onBindViewHolder shows the placeholder for any position past the list, and
 * each ViewHolder sends taps to the two callbacks given to the adapter.
 */
package app.myself.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.weltaza.voice.R

import app.channel.UserModels.ItemClickCallback
import app.util.ext.holderFindViewById as findView

/**
 * 图片墙适配器
 */
class PictureWallAdapter(
    private val addClick: () -> Unit,
    private val deleteClick: (item: ItemClickCallback, index: Int) -> Unit
) : RecyclerView.Adapter<PictureWallAdapter.ViewHolder>() {

    /**
     * Positions 0 until size show pictures; position size is the add entry only while size is
     * below six.
     */
    private val items = mutableListOf<ItemClickCallback>()

    /**
     * The elements are copied into this list, so later changes to the caller's list do not reach
     * the adapter until setData is called again.
     */
    fun setData(data: List<ItemClickCallback>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * With three pictures, adding one inserts row 3 and pushes the add entry to row 4, so the
     * count goes from 4 to 5.
     */
    fun addItem(item: ItemClickCallback) {
        items.add(item)
        // The sixth picture takes the add entry's row, so the count stays and that row changes.
        if (items.size == 6) notifyItemChanged(items.size - 1) else notifyItemInserted(items.size - 1)
    }

    /**
     * The index must lie in 0 until size, or removeAt throws before any notification is sent.
     */
    fun remove(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
        // Down from six to five, the add entry comes back at the end.
        if (items.size == 5) notifyItemInserted(items.size)
    }

    // 未满 6 张时额外显示一个添加入口
    override fun getItemCount(): Int {
        // Four pictures give five rows and six give six.
        return when (items.size < 6) {
            true -> items.size + 1
            else -> items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_picture_wall, parent, false)
        return ViewHolder(view, addClick, deleteClick)
    }

    /**
     * Any position outside the list, negative included, gets the add placeholder.
     */
    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        when (pos < 0 || items.size <= pos) {
            true -> holder.showAddPlaceholder()
            else -> holder.bind(items[pos])
        }
    }

    /**
     * The holder keeps the item it last bound in current, so a tap can tell a picture from the add
     * entry.
     */
    class ViewHolder(
        itemView: View,
        internal val addClick: () -> Unit,
        internal val deleteClick: (ItemClickCallback, Int) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val pictureView = findView<ImageView>(R.id.iv_pic)
        private val deleteView = findView<ImageView>(R.id.iv_delete)

        /**
         * The picture tap reads current when it happens, so it goes to the add listener for the
         * placeholder and to the delete listener for a picture; the delete icon always uses the
         * delete listener.
         */
        init {
            val addListener = RetryClickListener(this)
            val deleteListener = ItemClickListener(this)
            pictureView.setOnClickListener {
                if (current == null) addListener.onClick(it) else deleteListener.onClick(it)
            }
            deleteView.setOnClickListener(deleteListener)
        }

        var current: ItemClickCallback? = null
        fun showAddPlaceholder() {
            current = null
            pictureView.setImageResource(R.drawable.ic_add_with_bg)
            // A holder that last showed a picture with no url had the view hidden.
            pictureView.visibility = View.VISIBLE
            deleteView.visibility = View.GONE
        }

        /**
         * A null or empty url hides the picture but still shows the delete icon; otherwise Glide
         * loads the picture at 180 by 180, cropped to fill.
         */
        fun bind(data: ItemClickCallback) {
            current = data
            when (TextUtils.isEmpty(data.url)) {
                true -> pictureView.visibility = View.GONE
                else -> {
                    Glide.with(pictureView.context)
                        .load(data.url)
                        .override(180, 180)
                        .centerCrop()
                        .into(pictureView)
                    pictureView.visibility = View.VISIBLE
                }
            }
            deleteView.visibility = View.VISIBLE
        }

    }
}
