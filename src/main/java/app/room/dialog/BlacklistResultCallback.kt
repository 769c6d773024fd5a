package app.room.dialog

import app.util3.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog
import com.weltaza.voice.R

class BlacklistResultCallback(@JvmField val dialog: RoomBlacklistDialog) : Function2<Boolean, String, Unit> {
    override fun invoke(success: Boolean, message: String) {
        // The loading dialog goes on both outcomes; a failure then shows the message, and a success
        // calls autoRefresh() on the refresh layout.
        dialog.hideLoading()
        if (!success) {
            ToastUtils.showShort(message)
        } else {
            dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).autoRefresh()
        }
    }
}
