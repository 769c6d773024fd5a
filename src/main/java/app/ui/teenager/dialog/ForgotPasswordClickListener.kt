/*
 * A tap starts TeenagerPatternAppealActivity from the password dialog fragment with a bare Intent.
 * The fragment is not dismissed, so it is still there when the user comes back.
 */
package app.ui.teenager.dialog

import android.content.Intent
import android.view.View
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternPasswordDialogFragment
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternAppealActivity

class ForgotPasswordClickListener(private val fragment: TeenagerPatternPasswordDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireActivity(), TeenagerPatternAppealActivity::class.java))
    }
}
