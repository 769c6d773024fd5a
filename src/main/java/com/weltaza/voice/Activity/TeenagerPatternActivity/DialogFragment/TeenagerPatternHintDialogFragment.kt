/*
 * Shows the teenager-mode hint and hands its three buttons to listener objects that get this
 * fragment. The caller sets the dismiss callback before showing, and the listeners read it back
 * through getConfirmCallback, which gives null if none was set. showDialog adds the fragment only
 * while it is not already added.
 */
package com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.teenager.dialog.BackKeyDismissListener
import app.ui.teenager.dialog.HintConfirmClickListener
import app.ui.teenager.dialog.HintDismissClickListener
import app.ui.teenager.dialog.HintEnableClickListener
import com.weltaza.voice.R

/** The start-up hint about teenager mode: open it, close the hint, or never show it again. */
class TeenagerPatternHintDialogFragment : DialogFragment() {
    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun showDialog(manager: FragmentManager, tag: String) {
        // A repeated call while the fragment is already added does nothing, instead of showing it
        // a second time.
        if (!isAdded) show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_teenager_pattern_hint, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable false, neither the back key nor a touch outside closes the dialog on
        // its own; the key listener set next decides what a key press does.
        isCancelable = false
        dialog?.setOnKeyListener(BackKeyDismissListener)
        view.findViewById<View>(R.id.tv_open_teenager_pattern).setOnClickListener(HintConfirmClickListener(this))
        view.findViewById<View>(R.id.tv_i_know).setOnClickListener(HintDismissClickListener(this))
        view.findViewById<View>(R.id.tv_not_notify_again).setOnClickListener(HintEnableClickListener(this))
    }

    companion object {
        fun getInstance() = TeenagerPatternHintDialogFragment()

        fun getConfirmCallback(fragment: TeenagerPatternHintDialogFragment) = fragment.dismissCallback
    }
}
