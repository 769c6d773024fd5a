/*
 * Click handler that dismisses the input dialog fragment and discards what was typed.
 */
package app.chat.order.enummap

import android.view.View
import com.norrotix.fw.activity.user.setting.InputDialogFragment

class InputCancelListener(
    private val fragment: InputDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
