/*
 * A tap on a collapsed dialog, or one whose expanded flag is null, swaps the collapsed view for
 * the expanded one. A tap on an expanded dialog dismisses it.
 */
package app.music.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class ToggleViewClickListener(
    private val dialog: RoomMusicBoxDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (dialog.getIsExpanded() != true) {
            dialog.collapsedView.visibility = View.GONE
            dialog.expandedView.visibility = View.VISIBLE
        } else {
            dialog.dismiss()
        }
    }
}
