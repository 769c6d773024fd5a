/*
 * Toggles a row's selection in UserMedalAdapter. Clicking a different row selects it and redraws
 * the previously selected row. Clicking the selected row again resets selected to -1. The matching
 * adapter listener then receives the medal.
 */
package app.medal.adapter

import android.view.View
import com.welvavan.http.model.UserMedal

class MedalClickListener constructor(private val adapter: UserMedalAdapter, private val position: Int, private val holder: UserMedalAdapter.ViewHolder, private val medal: UserMedal) : View.OnClickListener {
    override fun onClick(view: View) {
        val last = adapter.selected
        adapter.selected = position
        if (last != -1 && last != adapter.selected) {
            adapter.notifyItemChanged(last)
        }
        holder.itemView.isSelected = last != adapter.selected
        if (last == adapter.selected) {
            adapter.selected = -1
            adapter.medalUnselectedListener?.invoke(medal)
        } else {
            adapter.medalSelectedListener?.invoke(medal)
        }
    }
}
