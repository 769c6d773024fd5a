/*
 * Backs a photo picker grid whose leading tiles are fixed: a camera tile when isOpenCamera is
 * true, then a network photo tile when netUri is non-empty, followed by local images from
 * dataList. getItemCount, getItemViewType and handleLocalViewHolder all derive positions from the
 * same two counts, so they must stay consistent. Tapping a local or network tile stores its path
 * in currentSelectedPhotoPath, tells the listener and rebinds every row so the highlight border
 * moves. alreadySelectedPhoto separately drives a checkmark. setNetUri and setAlreadySelectedPhoto
 * do not notify, so their effect appears on the next refresh, such as setData.
 */
package com.welvavan.potato.view.adapter.union

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.SimpleDraweeView
import app.util2.dpIntToPx
import app.image.DraweeLoader
import app.image.ImageLoader.ImageUnit
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog.CurrentSelectedPhoto
import app.util3.createRoundRect
import app.util3.isCharSequenceNotEmpty
import app.util3.isCollectionNotEmpty
import com.weltaza.voice.R
import java.io.File

class UnionPhotoChooseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only local photos; the camera and network tiles are not stored here.
     */
    private val dataList = ArrayList<ImageUnit>()

    /**
     * Null or empty means no network tile is shown.
     */
    private var netUri: String? = null

    /**
     * Holds either a local file path or the netUri, and is compared by equality against both kinds
     * of tile.
     */
    private var currentSelectedPhotoPath: String? = null

    /**
     * Marks the photo chosen before this picker opened; a match shows the checkmark icon.
     */
    private var alreadySelectedPhoto: CurrentSelectedPhoto? = null

    /**
     * Nothing in this class changes it, so the camera tile takes position 0.
     */
    private var isOpenCamera = true

    // 3rd argument left at its default
    private val currentSelectedPhotoBg: Drawable = createRoundRect(
        Color.parseColor("#FD0F7B"),
        2.dpIntToPx(),
        radius = 8.dpIntToPx()
    )

    private var itemClickListener: ItemClickListener? = null

    companion object {
        const val TYPE_LOCAL = 0 // 本地图片
        const val TYPE_CAMERA = 1 // 相机
        const val TYPE_NET = 2
    }

    /**
     * For example, with 5 local photos, the camera on and netUri set, the count is 5 + 1 + 1 = 7.
     */
    override fun getItemCount() = dataList.size + openCameraCount + netUriCount

    /**
     * The camera tile wins position 0, which pushes the network tile to 1. For example, with the
     * camera off and netUri set, position 0 is the network tile and position 1 is dataList[0].
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && isOpenCamera) return TYPE_CAMERA
        if (position == 0 && netUri.isCharSequenceNotEmpty()) return TYPE_NET

        if (1 == position && isOpenCamera && netUri.isCharSequenceNotEmpty()) return TYPE_NET
        return TYPE_LOCAL
    }

    private val netUriCount get() = if (netUri.isCharSequenceNotEmpty()) 1 else 0
    private val openCameraCount get() = if (isOpenCamera) 1 else 0

    /**
     * All three types inflate the same layout, and only the holder class decides how a row is
     * bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOCAL -> LocalViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_union_photo_choose, parent, false)
            )

            TYPE_CAMERA -> CameraViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_union_photo_choose, parent, false)
            )

            TYPE_NET -> NetViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_union_photo_choose, parent, false)
            )

            else -> throw IllegalArgumentException("not supported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LocalViewHolder -> handleLocalViewHolder(holder, position)
            is NetViewHolder -> handleNetViewHolder(holder, position)
            is CameraViewHolder -> handleCameraViewHolder(holder, position)
        }
    }

    fun getCurrentSelectedPhotoPath(): String? = currentSelectedPhotoPath

    fun setNetUri(netUri: String?) {
        this.netUri = netUri
    }

    fun setAlreadySelectedPhoto(alreadySelectedPhoto: CurrentSelectedPhoto?) {
        this.alreadySelectedPhoto = alreadySelectedPhoto
    }

    /**
     * A null or empty list leaves only the fixed tiles, and the full notify rebinds every row.
     */
    fun setData(list: List<ImageUnit>?) {
        dataList.clear()
        if (list.isCollectionNotEmpty()) {
            dataList.addAll(list!!)
        }
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {

        fun onCameraClick()

        fun onLocalPhotoClick(photo: ImageUnit)

        fun onNetPhotoClick(netUri: String)
    }

    class LocalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sivPhoto = view.findViewById<SimpleDraweeView>(R.id.sdv_photo)

        val ivPhotoSelected = view.findViewById<AppCompatImageView>(R.id.iv_photo_selected)

        val viewSelectedBound = view.findViewById<View>(R.id.view_selected_bound)
    }

    class NetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sivPhoto = view.findViewById<SimpleDraweeView>(R.id.sdv_photo)

        val ivPhotoSelected = view.findViewById<AppCompatImageView>(R.id.iv_photo_selected)

        val viewSelectedBound = view.findViewById<View>(R.id.view_selected_bound)
    }

    class CameraViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sivPhoto = view.findViewById<SimpleDraweeView>(R.id.sdv_photo)
    }

    private fun handleLocalViewHolder(holder: LocalViewHolder, adapterPosition: Int) {
        // Removes the fixed tiles from the adapter position. With both camera and net tiles shown,
        // adapterPosition = 2 maps to dataList[0].
        val position = adapterPosition - openCameraCount - netUriCount
        val unit = dataList[position]
        DraweeLoader.load2(holder.sivPhoto, Uri.fromFile(File(unit.path)))
        holder.viewSelectedBound.background = currentSelectedPhotoBg
        // The border marks only a pick made in this session, while the checkmark below reflects
        // alreadySelectedPhoto.
        holder.viewSelectedBound.isVisible = unit.path == currentSelectedPhotoPath
        holder.ivPhotoSelected.isVisible = alreadySelectedPhoto?.localUri == unit.path

        // Rebinding the whole list is what hides the border on the previously chosen tile.
        holder.sivPhoto.setThrottledClickListener {
            currentSelectedPhotoPath = unit.path
            itemClickListener?.onLocalPhotoClick(unit)
            notifyDataSetChanged()
        }
    }

    /**
     * A network tile re-picked when it is already alreadySelectedPhoto shows the checkmark but no
     * border, because the border requires the two netUris to differ.
     */
    private fun handleNetViewHolder(holder: NetViewHolder, position: Int) {
        holder.ivPhotoSelected.isVisible =
            alreadySelectedPhoto?.netUri == netUri && netUri.isCharSequenceNotEmpty()
        holder.viewSelectedBound.background = currentSelectedPhotoBg
        holder.viewSelectedBound.isVisible =
            netUri == currentSelectedPhotoPath && netUri != alreadySelectedPhoto?.netUri
        DraweeLoader.load2(holder.sivPhoto, UriUtil.parseUriOrNull(netUri))

        holder.sivPhoto.setThrottledClickListener {
            currentSelectedPhotoPath = netUri
            // The non-null assertion relies on this tile existing only while netUri is non-empty.
            itemClickListener?.onNetPhotoClick(netUri!!)
            notifyDataSetChanged()
        }
    }

    /**
     * Shows a fixed drawable, and its click leaves the selection state unchanged.
     */
    private fun handleCameraViewHolder(holder: CameraViewHolder, position: Int) {
        DraweeLoader.load2(
            holder.sivPhoto,
            UriUtil.getUriForResourceId(R.drawable.ic_union_open_camera)
        )

        holder.sivPhoto.setThrottledClickListener {
            itemClickListener?.onCameraClick()
        }
    }

    /**
     * The item is inserted at the head of dataList, but its adapter position comes after the fixed
     * tiles. With the camera and network tiles both shown, that is position 2. A null unit is
     * ignored.
     */
    fun addLocalPhotoFirstPosition(unit: ImageUnit?) {
        if (unit != null) {
            dataList.add(0, unit)
            notifyItemInserted(openCameraCount + netUriCount)
        }
    }
}
