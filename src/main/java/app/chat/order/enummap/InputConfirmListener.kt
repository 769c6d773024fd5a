/*
 * Confirm handler that reads the fragment's input_edit field and hands its trimmed text to the
 * fragment's callback.
 */
package app.chat.order.enummap

import android.view.View
import android.widget.EditText
import com.norrotix.fw.activity.user.setting.InputDialogFragment
import com.weltaza.voice.R

class InputConfirmListener(
    private val fragment: InputDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no callback set, the click does nothing; this listener never dismisses the
        // fragment, so closing is left to the callback.
        fragment.callback?.let { callback ->
            val contentEdit = fragment.requireView().findViewById<EditText>(R.id.input_edit)
            callback(contentEdit.text.toString().trim())
        }
    }
}
