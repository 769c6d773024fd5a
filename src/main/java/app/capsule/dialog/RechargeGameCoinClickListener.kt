/*
 * On click, reads the number typed in timeEdit and passes it to selectTimeOf with true. Empty text
 * selects 0. Text that toInt() rejects, such as "12a" or a value above Int.MAX_VALUE, clears the
 * field and selects 0. In that case it also shows a toast asking for digits when a context is
 * attached.
 */
package app.capsule.dialog

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

class RechargeGameCoinClickListener(
    private val dialog: RechargeGameCoinDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(dialog.timeEdit.text)) {
            dialog.selectTimeOf(0, true)
        } else {
            try {
                dialog.selectTimeOf(dialog.timeEdit.text.toString().toInt(), true)
            } catch (e: Exception) {
                dialog.timeEdit.setText("")
                dialog.selectTimeOf(0, true)
                if (dialog.context != null) {
                    Toast.makeText(dialog.context, "仅可以输入数字", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
