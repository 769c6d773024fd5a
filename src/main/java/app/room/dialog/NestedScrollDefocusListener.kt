/*
 * Clears focus from the room name and reception inputs of the room info dialog when the scroll
 * view moves far enough.
 */
package app.room.dialog

import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.welvavan.potato.view.textview.ScrollEditText
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog
import com.weltaza.voice.R
import kotlin.math.abs

/**
 * 滑动监听 - 滑动时清除输入框焦点
 */
class NestedScrollDefocusListener(
    private val dialog: NewRoomSetInfoDialog
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Only a vertical jump above 24 pixels counts, e.g. 100 to 130 clears focus but 100 to 120
        // does not.
        if (abs(scrollY - oldScrollY) > 24) {
            dialog.findViewById<EditText>(R.id.et_room_name).clearFocus()
            dialog.findViewById<ScrollEditText>(R.id.et_room_reception).clearFocus()
        }
    }
}
