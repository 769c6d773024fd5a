/*
 * When the tapped child is the tv_action view, either adds the row's user as a room manager
 * through the dialog's addManager or refuses with a short limit toast.
 */
package app.room.dialog

import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class AdminActionClickListener(
    private val dialog: RoomAdminDialog
) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.tv_action) {
            when {
                // The cap reads mAdminAdapter's item count: with 9 entries the user is added, but
                // at 10 or more only the toast shows.
                dialog.mAdminAdapter.itemCount >= 10 -> {
                    Toast.makeText(dialog.context, "哎呀呀，已经达到管理员人数上限了", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    val userInfo = adapter.data[position] as RoomBean.UserInfo
                    dialog.addManager(userInfo)
                }
            }
        }
    }
}
