/*
 * Closes the activity's room dialog on tap and does nothing when roomDialog is null.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class DismissClickListener(
    private val activity: RoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.roomDialog?.dismiss()
    }
}
