/*
 * Shows the backpack's mounts as icon-and-name tiles, holding the list it was built with and
 * refilling that same list on setData. setData recomputes riding and the selection from each
 * mount's showing flag, then passes the first showing mount to the selected-listener. Each bind
 * marks the tile at the selected index, gives a showing mount its remove background, and hands the
 * click to UserMountClickListener with this adapter, the position and the holder.
 */
package app.medal.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.load5
import app.util2.ResourceUtils
import com.welvavan.http.model.UserMount
import com.weltaza.voice.R

/**
 * The backpack's mounts. setData clears and refills the list passed in here; a click selects a
 * mount (or clears the selection) through UserMountClickListener.
 */
class UserMountAdapter(private val mounts: ArrayList<UserMount>) : ClickableAdapter<UserMountAdapter.MountViewHolder>() {

    /** Index of the selected mount in the list, -1 for none. */
    internal var selected = -1

    /** Whether one of the mounts is ridden now. */
    private var riding = false

    var mountSelectedListener: ((UserMount, Boolean) -> Unit)? = null

    var mountUnselectedListener: ((UserMount) -> Unit)? = null

    fun setBinder(binder: (UserMount, Boolean) -> Unit) {
        mountSelectedListener = binder
    }

    fun setHideAction(action: (UserMount) -> Unit) {
        mountUnselectedListener = action
    }

    /**
     * refresh runs before the listener call, so the riding flag handed to it matches the new list.
     * The selection is the first showing mount: showing flags [false, true, true] give 1.
     */
    fun setData(list: List<UserMount>?) {
        mounts.clear()
        list?.let { mounts.addAll(it) }
        refresh()
        selected = mounts.indexOfFirst { it.showing }
        notifyDataSetChanged()
        if (selected != -1) mountSelectedListener?.invoke(mounts[selected], riding)
    }

    /** Recomputes whether a mount is ridden. */
    fun refresh() {
        riding = mounts.any { it.showing }
    }

    fun flag(): Boolean = riding

    /**
     * Only resets the flags: riding and the drawn tiles keep their old state until refresh and a
     * notify run.
     */
    fun clearInUse() {
        mounts.forEach {
            it.inUse = 0
            it.showing = false
        }
    }

    override fun getItemCount(): Int = mounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MountViewHolder =
        MountViewHolder(inflateItem(R.layout.item_user_medal, parent))

    override fun onBindViewHolder(holder: MountViewHolder, position: Int) {
        val mount = mounts[position]
        holder.icon.load5(mount.mount.icon)
        holder.name.text = mount.mount.name
        holder.itemView.isSelected = selected == position
        holder.itemView.background = ResourceUtils.getDrawable(
            if (mount.showing) R.drawable.ubp_medal_block_remove_bg else R.drawable.ubp_medal_block_bg
        )
        holder.itemView.setOnClickListener(UserMountClickListener(this, position, holder, mount))
    }

    class MountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
