/*
 * Fragment dialog that shows a text message with cancel and confirm buttons. newInstance puts the
 * message into the arguments bundle, and onViewCreated reads it back and wires both buttons. Each
 * tap builds a click-listener object around this dialog, runs it, then dismisses. Either
 * setListener form stores the callback in mListener.
 */
package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrotix.fw.app.BaseDialogFragment
import com.welvavan.potato.R
import app.dialog.listener.ConfirmCallback
import app.dialog.listener.ConfirmCancelClickListener
import app.dialog.listener.ConfirmOkClickListener

class ConfirmCancelDialog : BaseDialogFragment() {

    /**
     * Null until setListener is called.
     */
    internal var mListener: ConfirmCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_confirm_cancel, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These ids come from com.weltaza.voice.R, so dialog_confirm_cancel must contain them.
        val textView = requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_content)
        // A missing bundle or a missing key shows an empty message.
        val content = arguments?.getString(CONTENT) ?: ""
        textView.text = content

        val cancel = requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_cancel)
        val confirm = requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_confirm)
        // The listener object runs first, and only then is dismiss requested.
        cancel.setOnClickListener {
            ConfirmCancelClickListener(this).onClick(it)
            dismiss()
        }
        confirm.setOnClickListener {
            ConfirmOkClickListener(this).onClick(it)
            dismiss()
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the message, and onViewCreated, which
         * reads it.
         */
        const val CONTENT = "content"
        fun newInstance(content: String): ConfirmCancelDialog {
            // The message travels in arguments, which the fragment framework keeps, rather than in
            // a constructor parameter.
            val confirmTipDialog = ConfirmCancelDialog()
            val bundle = Bundle()
            bundle.putString(CONTENT, content)
            confirmTipDialog.arguments = bundle
            return confirmTipDialog
        }
    }

    fun setListener(listener: ConfirmCallback) {
        this.mListener = listener
    }

    /** The form the order list calls: the block runs on confirm, cancel only dismisses. */
    fun setListener(onConfirm: () -> Unit) {
        // Both setListener forms write the same field, so the last call replaces any callback set
        // before.
        setListener(object : ConfirmCallback {
            override fun onConfirm() = onConfirm()
            override fun onCancel() {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
