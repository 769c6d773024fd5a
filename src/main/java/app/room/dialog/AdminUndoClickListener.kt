/*
 * When the tapped child is the tv_undo_manage view, casts the row's item at that position to
 * RoomBean.UserInfo and passes it to the dialog's removeManager; taps on other child views do
 * nothing.
 */
package app.room.dialog

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class AdminUndoClickListener(
    private val dialog: RoomAdminDialog
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.tv_undo_manage) {
            dialog.removeManager(adapter.data[position] as RoomBean.UserInfo)
        }
    }
}
