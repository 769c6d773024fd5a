/*
 * Reports a click to SetInfoOptionListenerC as the position fixed at construction, so each
 * position needs its own instance.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog

/**
 * SetInfoOptionListenerC 的点击监听lambda
 */
class SetInfoOptionClickListenerC(
    private val listener: NewRoomSetInfoDialog.SetInfoOptionListenerC,
    private val position: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        listener.onOptionClick(position)
    }
}
