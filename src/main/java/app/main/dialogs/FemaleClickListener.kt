/*
 * Click handler that forwards Gender.Female to the dialog's onGenderSelected function; the view
 * argument is ignored, so any view can use it.
 */
package app.main.dialogs

import android.view.View
import app.channel.UserModels.Gender
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SelSexDialog

/** 选择女性：回调 [SelSexDialog.onGenderSelected]。 */
internal class FemaleClickListener(private val dialog: SelSexDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.onGenderSelected.invoke(Gender.Female)
    }
}
