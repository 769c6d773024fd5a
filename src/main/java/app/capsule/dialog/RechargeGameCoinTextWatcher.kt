/*
 * Applies timeEdit's number to selectTimeOf as the user types; only afterTextChanged does any
 * work. Input that is non-numeric or too large for Int resets the field, selects 0 and shows a
 * toast.
 */
package app.capsule.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

class RechargeGameCoinTextWatcher(
    private val dialog: RechargeGameCoinDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Empty text is skipped, so clearing the field by hand leaves the previous selection in
        // place.
        if (!TextUtils.isEmpty(s)) {
            try {
                dialog.selectTimeOf(dialog.timeEdit.text.toString().toInt(), true)
            } catch (e: Exception) {
                e.printStackTrace()
                // Setting the text to empty fires this watcher again, and the empty check above
                // ends that second pass before it parses anything.
                dialog.timeEdit.setText("")
                dialog.selectTimeOf(0, true)
                if (dialog.context != null) {
                    Toast.makeText(dialog.context, "仅可以输入数字", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
