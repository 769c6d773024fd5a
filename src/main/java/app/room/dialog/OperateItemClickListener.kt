/*
 * Click listener for one row of RoomOtherOperateDialog.OperateAdapter; it looks up operateTypes at
 * its stored position and passes that type to the adapter's operateClick.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class OperateItemClickListener(
    val adapter: RoomOtherOperateDialog.OperateAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.operateClick(adapter.operateTypes[position])
    }
}
