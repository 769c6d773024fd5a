/*
 * Installs an after-text-changed hook that caps the input dialog's text at the fragment's maximum
 * length. It truncates longer text, moves the cursor to the end and shows a toast that names the
 * limit.
 */
package app.chat.order.enummap

import android.widget.EditText
import app.util.DisplayUtil
import app.util.ext.TextChangedWatcher
import com.norrotix.fw.activity.user.setting.InputDialogFragment
import com.weltaza.voice.R

class InputWatcherSetup(
    private val fragment: InputDialogFragment
) : (TextChangedWatcher) -> Unit {

    fun buildInputWatcher(receiver: TextChangedWatcher) {
        // Cut the input back to the maximum length and warn the user
        receiver.setAfterTextChanged { editable ->
            if (editable != null && editable.trim().length > InputDialogFragment.getMaxLength(fragment)) {
                // Calling setText fires this watcher again, but the cut text is no longer over the
                // limit, so it does not loop; the untrimmed text is at least as long as the limit,
                // so subSequence stays in range.
                fragment.requireView().findViewById<EditText>(R.id.input_edit).setText(
                    editable.toString().subSequence(0, InputDialogFragment.getMaxLength(fragment))
                )
                // The text now has exactly the maximum length, so this puts the cursor at its end.
                fragment.requireView().findViewById<EditText>(R.id.input_edit).setSelection(InputDialogFragment.getMaxLength(fragment))
                DisplayUtil.showToast(fragment.requireContext(), "不能超过" + InputDialogFragment.getMaxLength(fragment) +"个字符串")
            }
        }
    }

    override fun invoke(p1: TextChangedWatcher) {
        buildInputWatcher(p1)
    }
}
