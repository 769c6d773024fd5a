/*
 * Shows a list of HomeChannelInfo rooms as cards in a RecyclerView. setData replaces the whole
 * list and addData appends a page to it. bindUI fills each card with the cover image, a gradient
 * overlay behind the title, the room and owner names, the online count and an optional coloured
 * tag. Taps on the cover go to the listener set through setAdapterListener. The online indicator
 * animation runs only while a card is attached to the window.
 */
package app.home.recommend.tab

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import app.util3.createGradientRectCorners
import app.util3.createRoundRect
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.home.HomeChannelInfo
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class RoomListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called from the cover click with the bound item; while it is null, taps do nothing.
     */
    private var adapterListener: ((HomeChannelInfo) -> Unit)? = null

    /**
     * Owned by the adapter and changed only by setData and addData, so positions always match what
     * was last notified.
     */
    private val dataList = ArrayList<HomeChannelInfo>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_recommend_tab_room, parent, false)
        return RoomViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is RoomViewHolder) {
            // The item layout must give iv_online_anim an AnimationDrawable background, or this
            // cast throws.
            val onlineAnimDrawable = (holder.onlineAnim.background as AnimationDrawable)
            // The isRunning check means a card that is already animating is left running rather
            // than started again.
            if (onlineAnimDrawable.isRunning.not()) {
                onlineAnimDrawable.start()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is RoomViewHolder) {
            // Stopping on detach keeps off-screen or recycled cards from animating.
            val onlineAnimDrawable = (holder.onlineAnim.background as AnimationDrawable)
            if (onlineAnimDrawable.isRunning) {
                onlineAnimDrawable.stop()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RoomViewHolder -> bindUI(holder, position)
        }
    }

    fun setAdapterListener(listener: ((HomeChannelInfo) -> Unit)?) {
        adapterListener = listener
    }

    /**
     * A null or empty list clears the adapter, and any list triggers a full refresh.
     */
    fun setData(data: List<HomeChannelInfo>?) {
        dataList.clear()
        if (EmptyUtils.isCollectionNotEmpty(data)) {
            dataList.addAll(data!!)
        }
        notifyDataSetChanged()
    }

    fun addData(data: List<HomeChannelInfo>?) {
        if (EmptyUtils.isCollectionEmpty(data)) {
            return
        }
        dataList.addAll(data!!)
        // itemCount already includes the new items, so 10 old plus 5 new gives a start of 15 - 5 =
        // 10 and a count of 5.
        notifyItemRangeInserted(itemCount - data.size, data.size)
    }

    private fun bindUI(holder: RoomViewHolder, position: Int) {
        val data = dataList[position]
        GlideUtils.commonLoadRectangleImageDontAnimate(data.avatarUrl, holder.roomCover)
        // The lambda captures the item bound here, and a later bind replaces it.
        holder.roomCover.setThrottledClickListener {
            adapterListener?.invoke(data)
        }
        // 标题遮罩
        val gradientColors: IntArray = intArrayOf(
            Color.parseColor("#000D0F10"),
            Color.parseColor("#B30D0F10"),
        )
        // Both stops share one colour with rising alpha, so the title area darkens toward the
        // bottom, with 8dp corners top and bottom.
        val titleShadowBg = createGradientRectCorners(
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            colors = gradientColors,
            cornerRadiusBottom = ScreenUtils.dpIntToPx(8),
            cornerRadiusTop = ScreenUtils.dpIntToPx(8)
        )
        // A new drawable is built on every bind.
        holder.titleShadow.background = titleShadowBg
        // 直播名称
        holder.roomName.text = data.channelName
        // 主播名称
        holder.userName.text = data.ownerNickname
        // 直播热度
        holder.roomPopular.text = data.onlineNumber.toString()
        // 标签
        if (data.tag != null) {
            // Visibility is set in both branches because a recycled holder may still show a
            // previous item's tag.
            holder.roomTag.visibility = View.VISIBLE
            holder.roomTag.text = data.tag!!.name
            // A 50dp radius makes the ends fully round for any tag under 100dp tall.
            val tagBg = createRoundRect(
                radius = ScreenUtils.dpIntToPx(50),
                color = Color.parseColor(data.tag!!.color)
            )
            holder.roomTag.background = tagBg
        } else {
            holder.roomTag.visibility = View.GONE
        }
    }

    /**
     * Looks up the views once per holder so binding does no view searches.
     */
    private class RoomViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val roomCover: ShapeableImageView = itemView.findViewById(R.id.siv_room_cover)
        val roomTag: AppCompatTextView = itemView.findViewById(R.id.tv_room_tag)

        val titleShadow: View = itemView.findViewById(R.id.view_title_shadow)

        val roomName: AppCompatTextView = itemView.findViewById(R.id.tv_room_name)
        val userName: AppCompatTextView = itemView.findViewById(R.id.tv_user_name)
        val roomPopular: AppCompatTextView = itemView.findViewById(R.id.tv_room_popular)

        val onlineAnim: AppCompatImageView = itemView.findViewById(R.id.iv_online_anim)

    }

}
