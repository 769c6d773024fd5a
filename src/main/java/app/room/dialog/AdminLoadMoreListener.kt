package app.room.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.R
import e.d.a.a.a.g.k_2

class AdminLoadMoreListener(
    private val dialog: RoomAdminDialog
) : k_2 {
    override fun Bb() {
        // Clears any pull-refresh spinner, then loads the audience at its current page index.
        dialog.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin)
            .isRefreshing = false
        dialog.getAudienceAdapter().XF().N(true)
        dialog.loadAudienceFor(
            dialog.getAudiencePageIndex()
        )
    }
}
