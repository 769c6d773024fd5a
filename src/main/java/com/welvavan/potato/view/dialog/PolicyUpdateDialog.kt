package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog.listener.PolicyCancelCallbackListener
import app.dialog.listener.PolicyDismissCallbackListener
import app.dialog.listener.PrivacyPolicyClickListener
import app.dialog.listener.PrivacyPolicyDuplicateClickListener
import app.dialog.listener.UserPolicyClickListener
import app.dialog.listener.UserPolicyDuplicateClickListener
import com.weltaza.voice.R

/**
 * Tells the user that the user agreement and the privacy policy have changed. Both documents open
 * through the link listener; agreeing closes the dialog and runs the agree listener, disagreeing
 * closes it and runs the disagree listener. It can't be cancelled any other way.
 */
class PolicyUpdateDialog : DialogFragment(R.layout.dialog_policy_update) {

    companion object {
        fun getInstance(): PolicyUpdateDialog = PolicyUpdateDialog()
    }

    var policyClickListener: ((url: String, title: String) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    fun setOnLinkClickListener(listener: (url: String, title: String) -> Unit) {
        policyClickListener = listener
    }

    fun setOnAgreeListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setOnDisagreeListener(listener: () -> Unit) {
        cancelListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        view.findViewById<View>(R.id.tv_user_policy).setOnClickListener(UserPolicyClickListener(this))
        view.findViewById<View>(R.id.tv_privacy_policy).setOnClickListener(PrivacyPolicyClickListener(this))
        view.findViewById<View>(R.id.tv_user_policy_2).setOnClickListener(UserPolicyDuplicateClickListener(this))
        view.findViewById<View>(R.id.tv_privacy_policy_2).setOnClickListener(PrivacyPolicyDuplicateClickListener(this))
        view.findViewById<View>(R.id.tv_agree).setOnClickListener(PolicyDismissCallbackListener(this))
        view.findViewById<View>(R.id.tv_disagree).setOnClickListener(PolicyCancelCallbackListener(this))
    }
}
