/*
 * Click toggles the game adapter's fold state and sets the fold arrow icon to match.
 */
package app.room.dialog

import android.view.View
import android.widget.ImageView
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog
import com.weltaza.voice.R

/**
 * 切换游戏列表的折叠状态并更新箭头图标。
 */
class FoldClickListener(
    private val dialog: NewCreateRoomDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // The icon follows the state read before the toggle: folded sets the up arrow and unfolded
        // sets the down arrow, then changeFoldStatus runs.
        if (dialog.getGameAdapter().folded) {
            dialog.requireView().findViewById<ImageView>(R.id.iv_fold)
                .setImageResource(R.drawable.ic_arrow_up)
        } else {
            dialog.requireView().findViewById<ImageView>(R.id.iv_fold)
                .setImageResource(R.drawable.ic_arrow_down)
        }
        dialog.getGameAdapter().changeFoldStatus()
    }
}
