/*
 * Click handler that dismisses the gender selection dialog without calling onGenderSelected,
 * whichever view was clicked.
 */
package app.main.dialogs

import android.view.View
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SelSexDialog

/** 点击监听器：在 `onClick` 中关闭 [SelSexDialog]。 */
internal class SelSexCancelListener(private val dialog: SelSexDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
