/*
 * Editor action listener for the room input. On the send action it submits the typed text through
 * the room interface and dismisses the dialog when submit returns true.
 */
package app.room.dialog

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class EditorSendActionListener(
    private val dialog: RoomOtherOperateDialog,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The && short-circuits, so submit runs only for the send action.
        return (actionId == EditorInfo.IME_ACTION_SEND &&
                dialog.roomInterface.submit(dialog.roomInput.text.toString()))
                .also {
                    if (it) dialog.dismiss()
                }.let {
            // The chain's result is dropped and false is returned every time, so the event is
            // never reported as consumed.
            false
        }
    }

}
