/*
 * Opens the detail page of the user bound to a history row, using the row view's context. Taps are
 * ignored while no user is bound.
 */
package app.myself.adapter

import android.view.View
import app.util.NavigationUtil

class UserClickListener(private val viewHolder: HistoryBrowseForUserAdapter.HistoryUserViewHolder, private val itemView: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (viewHolder.current == null) return
        NavigationUtil.openUserDetail(itemView.context, viewHolder.current!!.userId)
    }
}
