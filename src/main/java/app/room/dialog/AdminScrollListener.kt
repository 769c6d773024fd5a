package app.room.dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.R

class AdminScrollListener(
    private val dialog: RoomAdminDialog
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With no children the top counts as 0, which leaves refresh enabled.
        val scrolledYDistance = if (recyclerView?.childCount == 0) 0 else recyclerView.getChildAt(
            0
        )?.top
        // Pull-to-refresh is on only while the first child's top is at or below the list's top edge
        // (top >= 0).
        dialog.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin).isEnabled =
            scrolledYDistance!! >= 0
    }
}
