/*
 * Reports a click to SetInfoOptionListenerB as the position fixed at construction, so each
 * position needs its own instance.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog

/**
 * SetInfoOptionListenerB 的点击监听lambda
 */
class SetInfoOptionClickListenerB(
    private val listener: NewRoomSetInfoDialog.SetInfoOptionListenerB,
    private val position: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        listener.onOptionClick(position)
    }
}
