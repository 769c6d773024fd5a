/*
 * Inflates a layout whose save and cancel buttons go to action objects given this fragment, and
 * the save action can reach the caller's code through getConfirmAction. onStart turns the dialog
 * window into a full-width strip pinned to the bottom of the screen.
 */
package com.welvavan.potato.view.dialog.viewimage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.text.setThrottledClickListener
import app.ui.dialog.viewimage.SaveDialogConfirmAction
import app.ui.dialog.viewimage.SaveDialogDismissAction
import com.weltaza.voice.R

/** The bottom sheet of the image viewer: save the picture to the album, or cancel. */
class SaveDialogFragment : DialogFragment() {
    /**
     * The action lives only in this field, not in the arguments, so a recreated fragment has none
     * until it is set again.
     */
    private var confirmAction: (() -> Unit)? = null

    fun getConfirmAction(): (() -> Unit)? = confirmAction

    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_save_to_album, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tv_save).setThrottledClickListener(SaveDialogConfirmAction(this))
        view.findViewById<View>(R.id.tv_cancel).setThrottledClickListener(SaveDialogDismissAction(this))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // This is done in onStart, after the dialog and its window exist; if either is
            // missing, nothing changes.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
