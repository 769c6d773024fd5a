/*
 * Switches the room-info dialog between two configuration layouts when a room label is picked. It
 * swaps which panel is visible and retitles the reception text field and its hint to match.
 */
package app.room.dialog

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvavan.potato.view.textview.ScrollEditText
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.LabelBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog
import com.weltaza.voice.R

class LabelSelectedLambda(
    private val dialog: NewRoomSetInfoDialog
) : (LabelBean) -> Unit {
    override fun invoke(it: LabelBean) {
        // Only an exact name match selects the first panel. Every other label falls to the second
        // branch, and each branch hides one panel while showing the other.
        if (it.name == "开黑模式") {
            dialog.findViewById<ConstraintLayout>(R.id.cl_config_kh)
                .visibility = View.VISIBLE
            dialog.findViewById<ConstraintLayout>(R.id.cl_config_yl)
                .visibility = View.GONE
            dialog.findViewById<TextView>(R.id.tv_room_reception_hint)
                .text = "房间欢迎语"
            dialog.findViewById<ScrollEditText>(R.id.et_room_reception)
                .hint = "请输入欢迎语"
        } else {
            dialog.findViewById<ConstraintLayout>(R.id.cl_config_kh)
                .visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.cl_config_yl)
                .visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_room_reception_hint)
                .text = "房间玩法"
            dialog.findViewById<ScrollEditText>(R.id.et_room_reception)
                .hint = "请输入玩法"
        }
    }
}
