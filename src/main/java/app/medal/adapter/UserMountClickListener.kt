/*
 * Toggles a mount row's selection in UserMountAdapter after first calling its refresh. A different
 * row becomes selected and the old row is redrawn, while a repeat click resets selected to -1. The
 * selected listener also receives adapter.flag().
 */
package app.medal.adapter

import android.view.View
import com.welvavan.http.model.UserMount

class UserMountClickListener(private val adapter: UserMountAdapter, private val position: Int, private val holder: UserMountAdapter.MountViewHolder, private val mount: UserMount) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.refresh()
        val last = adapter.selected
        adapter.selected = position
        if (last != -1 && last != adapter.selected) {
            adapter.notifyItemChanged(last)
        }
        holder.itemView.isSelected = last != adapter.selected
        if (last == adapter.selected) {
            adapter.selected = -1
            adapter.mountUnselectedListener?.invoke(mount)
        } else {
            adapter.mountSelectedListener?.invoke(mount, adapter.flag())
        }
    }
}
