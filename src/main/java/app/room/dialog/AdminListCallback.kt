/*
 * Handles the reply to an admin-list request for one RoomAdminDialog page. It parses the JSON into
 * a UserInfoListItemBean, shows or hides the admin RecyclerView, and sets the list's AppBarLayout
 * scroll flags to match. It then hands the page count and records back to the dialog. On failure
 * it only tells the dialog which position failed. Both paths return early once the dialog reports
 * destoryed, so no view is touched after teardown.
 */
package app.room.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.netframe.ReturnOfApi
import com.google.android.material.appbar.AppBarLayout
import com.weltaza.voice.Activity.RoomActivity.Bean.UserInfoListItemBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.R

class AdminListCallback(
    val dialog: RoomAdminDialog,
    val position: Int
) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(response: String?) {
        // Parsing happens before the destoryed check. A null result still reaches the code below,
        // which hides the list.
        val adminInfo = ReturnOfApi.getJsonType(response, AdminUserListType().type) as UserInfoListItemBean?
        if (dialog.destoryed) return

        val adapter = dialog.requireView().findViewById<RecyclerView>(R.id.rv_admin)
        // The cast assumes rv_admin is laid out directly inside an AppBarLayout; any other
        // parent's params throw ClassCastException here.
        val params = adapter.layoutParams as AppBarLayout.LayoutParams
        if (adminInfo != null && adminInfo.records.size > 0) {
            dialog.requireView().findViewById<RecyclerView>(R.id.rv_admin).visibility = View.VISIBLE
            // With records, the list scrolls away with the app bar and stops when collapsed; flags
            // of 0 in the empty case keep it from scrolling.
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            dialog.requireView().findViewById<RecyclerView>(R.id.rv_admin).visibility = View.GONE
            params.scrollFlags = 0
        }
        // A null bean has already hidden the list, so nothing is passed on. A bean with zero
        // records still reports its pages and the empty records.
        if (adminInfo == null) return
        dialog.handleRequestAdminDataSuccessUI(position, adminInfo.pages)
        dialog.handleAdminData(adminInfo.records)
    }

    override fun onFailure(response: String?) {
        if (dialog.destoryed) return

        dialog.handleRequestAdminDataFailureUI(position)
    }
}
