/*
 * When the room-name field loses focus, looks up the activity's input method service and hides the
 * keyboard using that field's window token.
 */
package app.room.dialog

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog
import com.weltaza.voice.R

/**
 * 房间名输入框失去焦点时收起软键盘。
 */
class RoomNameFocusChangeListener(
    private val dialog: NewCreateRoomDialog
) : View.OnFocusChangeListener {

    override fun onFocusChange(p0: View?, p1: Boolean) {
        if (!p1) {
            val systemService = dialog.requireActivity().getSystemService("input_method")
            // A missing input method service throws NullPointerException instead of skipping the
            // hide.
            if (systemService == null) throw java.lang.NullPointerException()
            val im = systemService as InputMethodManager
            val view = dialog.requireView().findViewById<EditText>(R.id.et_room_name)
            im.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
