/*
 * Runnable that hides the sign-in success hint layout; it does nothing when the dialog has no view
 * or the layout is absent.
 */
package app.main.dialogs

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weltaza.voice.Activity.MainActivity.DialogFragment.SignInDialog
import com.weltaza.voice.R

/** 隐藏签到成功提示。 */
internal class HideSuccessHintRunnable(private val dialog: SignInDialog) : Runnable {
    override fun run() {
        dialog.view?.findViewById<ConstraintLayout>(R.id.cl_sign_in_success_hint)?.visibility = View.GONE
    }
}
