/*
 * Click listener that dismisses the given dialog on any click.
 */
package app.text

import android.view.View
import com.weltaza.voice.ViewUtil.IconDialog

class DismissClickListener(private val dialog: IconDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
