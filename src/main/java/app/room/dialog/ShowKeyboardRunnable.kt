/*
 * Runnable that asks the input method manager to show the soft keyboard for the dialog's room
 * input.
 */
package app.room.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class ShowKeyboardRunnable(
    private val dialog: RoomOtherOperateDialog
) : Runnable {

    override fun run() {
        // The manager is fetched from the input's own context each time the runnable runs.
        val manager = dialog.roomInput.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Flags 0 sets neither SHOW_IMPLICIT nor SHOW_FORCED.
        manager.showSoftInput(dialog.roomInput, 0)
    }

}
