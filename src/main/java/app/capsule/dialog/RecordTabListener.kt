/*
 * Switches CapsuleRecordDialog to its rankings tab. It starts a refresh, then highlights the
 * rankings label and shows the rankings list, while it dims the other label and hides its list.
 */
package app.capsule.dialog

import android.graphics.Color
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog
import com.weltaza.voice.R

/**
 * 排行榜标签点击回调类
 */
class RecordTabListener(
    private val dialog: CapsuleRecordDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.triggerRefresh()
        dialog.rankingsTextView.setTextColor(Color.parseColor("#FEFEFE"))
        dialog.meTextView.setTextColor(Color.parseColor("#8F7BBA"))
        // INVISIBLE keeps the hidden list's layout space, so the two lists swap in place.
        dialog.meRecycler.visibility = View.INVISIBLE
        dialog.rankingsRecycler.visibility = View.VISIBLE
        dialog.rankingsTextView.setBackgroundResource(R.drawable.bg_gradient_button)
        // Resource id 0 clears the other label's background.
        dialog.meTextView.setBackgroundResource(0)
    }
}
