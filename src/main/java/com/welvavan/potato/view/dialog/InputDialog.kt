/*
 * Shows a dialog with a text field, prefilled from an optional argument, plus cancel and confirm
 * buttons that report to a listener set through setListener. Cancel calls onCancel. Confirm passes
 * the field's current text to onConfirm. Both then dismiss the dialog. The soft keyboard is opened
 * for the field once the view is built.
 */
package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.norrotix.fw.app.BaseDialogFragment
import com.welvavan.potato.R
import app.util2.KeyboardUtils
import com.welvavan.potato.view.OnConfirmCancelListener

class InputDialog : BaseDialogFragment() {

    companion object {
        const val CONTENT = "content"
        /**
         * content may be null; a null value is stored as such and shown as an empty field.
         */
        fun newInstance(content: String? = null) = InputDialog().apply {
            arguments = Bundle().apply {
                putString(CONTENT, content)
            }
        }
    }

    /**
     * The listener is held only in this instance and not in the arguments, so a fragment recreated
     * by the framework has none, and its buttons then only dismiss.
     */
    private var mListener: OnConfirmCancelListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_input, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(com.weltaza.voice.R.id.et_content).run {
            setText(arguments?.getString(CONTENT) ?: "")
        }
        requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_cancel).run {
            setOnClickListener {
                // The listener is notified before dismissal, while the dialog and its view still
                // exist.
                mListener?.onCancel()
                dismiss()
            }
        }
        requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_confirm).run {
            setOnClickListener {
                // The text is read at click time, so it includes whatever the user typed after the
                // prefill.
                mListener?.onConfirm(requireView().findViewById<EditText>(com.weltaza.voice.R.id.et_content).text.toString())
                dismiss()
            }
        }
        requireView().findViewById<EditText>(com.weltaza.voice.R.id.et_content).run {
            // This runs after the buttons are wired, so the keyboard opens for the prefilled
            // field.
            KeyboardUtils.showKeyboard(this, requireActivity())
        }
    }

    /**
     * The listener is looked up on each click, so it can be set before or after showing, and a
     * later call replaces the earlier one.
     */
    fun setListener(listener: OnConfirmCancelListener) {
        mListener = listener
    }
}
