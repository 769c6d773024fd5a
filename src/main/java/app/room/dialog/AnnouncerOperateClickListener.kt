package app.room.dialog

import android.view.View

/**
 * The seat menu's own panel (room_announcer_operate) takes its taps, so they do not reach the
 * surrounding area that closes the dialog.
 */
object AnnouncerOperateClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
