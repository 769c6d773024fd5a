/*
 * Builds a confirm/cancel dialog fragment whose optional title and content text come from the
 * arguments bundle that newInstance fills. onViewCreated reads that bundle, fills in or hides the
 * title, and sets the content. It then wires the cancel and confirm buttons to click listener
 * objects that are each handed this fragment. A DialogCallback can be stored with setListener and
 * read back through getListener.
 */
package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.listener.WithTitleCancelClickListener
import app.dialog.listener.WithTitleConfirmClickListener
import com.norrotix.fw.app.BaseDialogFragment
import com.welvavan.potato.R
import app.ui.text.DialogCallback

class WithTitleConfirmCancelDialog : BaseDialogFragment() {

    private var mListener: DialogCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_confirm_cancel_with_title, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(TITLE)
        // TextUtils.isEmpty is true for both null and "", so the default null title from
        // newInstance hides the title view rather than leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_title).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_title).text = title
        }
        val tvContent = requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_content)
        // A missing content argument falls back to an empty string rather than null.
        val content = arguments?.getString(CONTENT) ?: ""
        tvContent.text = content
        requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_cancel).setOnClickListener(WithTitleCancelClickListener(this))
        requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_confirm)
            .setOnClickListener(WithTitleConfirmClickListener(this))
    }

    fun setListener(listener: DialogCallback) {
        mListener = listener
    }

    /**
     * Returns null until setListener has been called.
     */
    fun getListener(): DialogCallback? = mListener

    companion object {
        const val TITLE = "title"
        const val CONTENT = "content"

        fun newInstance(title: String? = null, content: String): WithTitleConfirmCancelDialog {
            val args = Bundle()
            val fragment = WithTitleConfirmCancelDialog()

            args.putString(TITLE, title)
            args.putString(CONTENT, content)
            fragment.arguments = args
            return fragment
        }
    }
}
