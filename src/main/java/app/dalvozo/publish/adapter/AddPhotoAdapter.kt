/*
 * Shows picked local photos in a RecyclerView grid, each with a delete button, followed by an add
 * tile while the count stays under maxPhotoCount. setData fills the list, getItemCount reserves
 * the add tile's slot, and bindUi decides for each position whether it shows a photo or the add
 * tile. Tapping the add tile hands the current list to the listener set by setAddPhotoListener.
 * Deleting a photo removes it and redraws every item.
 */
package app.dalvozo.publish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util3.EmptyUtils
import com.facebook.common.util.UriUtil
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.entity.LocalMedia
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import java.io.File

/**
 * 添加图片的adapter
 */
class AddPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 数据列表
    private val dataList = arrayListOf<LocalMedia>()

    // 默认最大添加图片张数
    var maxPhotoCount = 6
        private set
    /**
     * Called only from the add tile, and it receives the adapter's own list.
     */
    private var addPhotoListener: ((List<LocalMedia>) -> Unit)? = null

    /**
     * With a maximum of 6, three photos give 4 items, five give 6, and six give 6 with no add
     * tile.
     */
    override fun getItemCount(): Int {
        // 当未达到上限时, 列表展示的数量要多一个 "添加图片" 图标
        val size = if (dataList.size + 1 >= maxPhotoCount) {
            maxPhotoCount
        } else {
            dataList.size + 1
        }
        return size
    }

    fun setMaxPhotoCount(count: Int) {
        // A zero or negative limit is ignored and the old limit stays.
        if (count <= 0) {
            return
        }
        maxPhotoCount = count
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            bindUi(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.item_publish_add_photo, parent, false)
            .run {
                ViewHolder(this)
            }
    }

    /**
     * Returns the backing list itself, so it reflects later edits.
     */
    fun getData(): List<LocalMedia> {
        return dataList
    }

    fun setData(list: List<LocalMedia>?) {
        dataList.clear()
        // A null or empty list leaves the adapter cleared.
        if (EmptyUtils.isCollectionNotEmpty(list)) {
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    fun setAddPhotoListener(listener: ((List<LocalMedia>) -> Unit)?) {
        addPhotoListener = listener
    }

    private fun bindUi(holder: ViewHolder, position: Int) {
        // Positions past the last photo can only be the add tile.
        val uri = if (position < dataList.size) {
            // 图片列表
            holder.deleteButton.visibility = View.VISIBLE
            var realPath = dataList[position].realPath
            // Falls back to androidQToPath when realPath is empty.
            if (EmptyUtils.isCharSequenceEmpty(realPath)) {
                realPath = dataList[position].androidQToPath
            }
            UriUtil.getUriForFile(File(realPath ?: ""))

        } else {
            // 添加图片图标
            holder.deleteButton.visibility = View.GONE
            UriUtil.getUriForQualifiedResource("com.welvavan.potato", R.drawable.ic_publish_photo_add)
        }
        GlideUtils.commonLoadImage(uri, holder.photoView)

        holder.photoView.setThrottledClickListener {
            // Photo tiles ignore taps; only the add tile reacts.
            if (position >= dataList.size) {
                addPhotoListener?.invoke(dataList)
            }
        }
        holder.deleteButton.setThrottledClickListener {
            dataList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoView: ShapeableImageView = itemView.findViewById(R.id.siv_photo)
        val deleteButton: AppCompatImageView = itemView.findViewById(R.id.iv_delete_photo)
    }
}
