/*
 * Switches CapsuleRecordDialog to its own-results tab. It starts a refresh, then highlights the
 * results label and shows its list, while it dims the rankings label and hides the rankings list.
 */
package app.capsule.dialog

import android.graphics.Color
import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleRecordDialog
import com.weltaza.voice.R

/**
 * 结果标签点击回调类
 */
class ResultTabListener(
    private val dialog: CapsuleRecordDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.triggerRefresh()
        dialog.rankingsTextView.setTextColor(Color.parseColor("#8F7BBA"))
        dialog.meTextView.setTextColor(Color.parseColor("#FEFEFE"))
        // INVISIBLE keeps the rankings list's layout space, so the two lists swap in place.
        dialog.meRecycler.visibility = View.VISIBLE
        dialog.rankingsRecycler.visibility = View.INVISIBLE
        dialog.meTextView.setBackgroundResource(R.drawable.bg_gradient_button)
        // Resource id 0 clears the rankings label's background.
        dialog.rankingsTextView.setBackgroundResource(0)
    }
}
