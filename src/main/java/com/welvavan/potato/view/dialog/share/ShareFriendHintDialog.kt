/*
 * Formats a friend's name, passed through the arguments, into the share_friend_hint string. The
 * cancel and confirm buttons go to listener objects that receive the dialog and reach the callback
 * through getConfirmCallback.
 */
package com.welvavan.potato.view.dialog.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.listener.ConfirmCallback
import app.share.actions.ShareFriendHintCancelListener
import app.share.actions.ShareFriendHintConfirmListener
import com.norrotix.fw.app.BaseDialogFragment
import com.weltaza.voice.R

/** Asks whether to share with the named friend; the buttons only notify the callback. */
class ShareFriendHintDialog : BaseDialogFragment() {

    /**
     * The callback lives only in this field, not in the arguments, so the caller sets it from
     * outside after the dialog is created.
     */
    private var confirmCallback: ConfirmCallback? = null

    fun getConfirmCallback(): ConfirmCallback? = confirmCallback

    fun setConfirmCallback(callback: ConfirmCallback) {
        confirmCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_confirm_cancel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing name is formatted as an empty string rather than failing.
        view.findViewById<TextView>(R.id.tv_content).text =
            getString(R.string.share_friend_hint, arguments?.getString(NAME) ?: "")
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ShareFriendHintCancelListener(this))
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(ShareFriendHintConfirmListener(this))
    }

    companion object {
        private const val NAME = "name"

        fun newInstance(name: String) = ShareFriendHintDialog().apply {
            arguments = Bundle().apply { putString(NAME, name) }
        }
    }
}
