/*
 * Toggles the fold section of the room info dialog on click and swaps its arrow icon.
 */
package app.room.dialog

import android.widget.ImageView
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog
import com.weltaza.voice.R

/**
 * 折叠/展开区域点击监听
 */
class FoldToggleClick(
    private val dialog: NewRoomSetInfoDialog
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // The state is read before toggling, so an expanded section gets the up arrow as it
        // toggles and a folded one the down arrow.
        if (dialog.foldController().isExpanded()) {
            dialog.findViewById<ImageView>(R.id.iv_fold).setImageResource(R.drawable.ic_arrow_up)
        } else {
            dialog.findViewById<ImageView>(R.id.iv_fold).setImageResource(R.drawable.ic_arrow_down)
        }
        dialog.foldController().toggleExpanded()
    }
}
