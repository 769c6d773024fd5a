/*
 * Shows a non-cancelable agreement dialog with two text views that carry clickable spans over
 * fixed character ranges of string resources, plus agree and disagree buttons. onCreateView
 * inflates the layout and initUI wires spans and listeners, each of which is given this dialog;
 * onCreateDialog only configures the window. The IAgreeCallback passed to setAgreeCallback is only
 * stored here and is read back through getMCallback.
 */
package com.weltaza.voice.Activity.SplashActivity.DialogFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.environment.map.ApiHost
import app.ui.agreement.AgreementAgreeClickListener
import app.ui.agreement.AgreementDisagreeClickListener
import app.ui.agreement.PrivacyPolicySpan
import app.ui.agreement.PrivacyPolicySpanTwo
import app.ui.agreement.UserAgreementSpan
import app.ui.agreement.UserAgreementSpanTwo
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.weltaza.voice.R

class AgreementDialog : DialogFragment() {


    private var mCallback: IAgreeCallback? = null
    /**
     * Builds the URL as host plus type plus ".html", so type "privacy" with host H opens H +
     * "privacy.html"; requireActivity throws if the dialog is not attached.
     */
    fun gotoAgreementActivity(type: String) {
        SimpleWebActivity.start(
            requireActivity(),
            ApiHost.getHost() + type + ".html"
        )
    }

    interface IAgreeCallback {
        fun onAgree()
    }

    private fun initUI(v: View) {
        val tvAgreement = v.findViewById<TextView>(R.id.tv_agreement)
        val tvAgreementHint = v.findViewById<TextView>(R.id.tv_agreement_hint)
        val btnDisagree = v.findViewById<TextView>(R.id.btn_disagree)
        val btnAgree = v.findViewById<TextView>(R.id.btn_agree)

        // Span offsets are fixed positions in the resource text, so changing or translating
        // agreement_hint_top must keep the link words at 33..39 and 40..46; an end past the text
        // length makes setSpan throw.
        val result = SpannableString(resources.getString(R.string.agreement_hint_top))
        result.setSpan(
            UserAgreementSpan(this),
            AGREEMENT_LINK_START,
            AGREEMENT_LINK_END,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        result.setSpan(
            PrivacyPolicySpan(this),
            PRIVACY_LINK_START,
            PRIVACY_LINK_END,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val bottomHint = SpannableString(resources.getString(R.string.agreement_hint_bottom))
        bottomHint.setSpan(
            UserAgreementSpanTwo(this),
            BOTTOM_AGREEMENT_START,
            BOTTOM_AGREEMENT_END,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        bottomHint.setSpan(
            PrivacyPolicySpanTwo(this),
            BOTTOM_PRIVACY_START,
            BOTTOM_PRIVACY_END,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tvAgreement.text = result
        // LinkMovementMethod routes touches on the text to the clickable spans in it; without it,
        // spans in this view get no clicks.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        tvAgreementHint.text = bottomHint
        tvAgreementHint.movementMethod = LinkMovementMethod.getInstance()

        // The disagree listener receives both buttons and the agreement text view along with the
        // dialog, while the agree listener receives only the dialog.
        btnDisagree.setOnClickListener(
            AgreementDisagreeClickListener(
                this,
                btnDisagree,
                tvAgreement,
                btnAgree
            )
        )

        btnAgree.setOnClickListener(AgreementAgreeClickListener(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // isCancelable false blocks dismissal by the back key and by outside touches; the
        // transparent window background lets the layout draw without the default dialog frame.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.dialog_agreement, container, false)
        initUI(v)
        return v
    }

    fun setAgreeCallback(callback: IAgreeCallback?) {
        this.mCallback = callback
    }

    companion object {

        const val AGREEMENT_TYPE = "agreement"
        const val PRIVACY_TYPE = "privacy"

        /**
         * Each pair is a start and an exclusive end offset, so each link covers six characters,
         * e.g. 39 - 33 = 6.
         */
        const val AGREEMENT_LINK_START = 33
        const val AGREEMENT_LINK_END = 39
        const val PRIVACY_LINK_START = 40
        const val PRIVACY_LINK_END = 46

        const val BOTTOM_AGREEMENT_START = 10
        const val BOTTOM_AGREEMENT_END = 16
        const val BOTTOM_PRIVACY_START = 17
        const val BOTTOM_PRIVACY_END = 23

        /**
         * Returns a new dialog on every access, so each caller sets the callback on its own copy.
         */
        val instance: AgreementDialog
            get() = AgreementDialog()

        fun getMCallback(dialog: AgreementDialog): IAgreeCallback? = dialog.mCallback

        const val TAG = "AgreementDialog"
    }
}
