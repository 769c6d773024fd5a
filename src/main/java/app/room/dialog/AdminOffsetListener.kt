/*
 * Turns the admin pull-to-refresh on or off as the app bar moves, so a pull can refresh only when
 * the bar is fully shown and the admin list sits at its top.
 */
package app.room.dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.R

class AdminOffsetListener(
    private val dialog: RoomAdminDialog
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // The app bar offset is 0 when fully expanded and negative while collapsing, so an offset
        // of -20 disables refresh even if the list's scroll offset is 0.
        dialog.requireView().findViewById<SwipeRefreshLayout>(
            R.id.refresh_admin
        ).isEnabled =
            verticalOffset >= 0 && dialog.requireView().
            findViewById<RecyclerView>(
                R.id.rv_admin_mange
            ).computeVerticalScrollOffset() <= 0
    }
}
