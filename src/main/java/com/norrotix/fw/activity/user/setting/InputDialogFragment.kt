package com.norrotix.fw.activity.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.chat.order.enummap.InputCancelListener
import app.chat.order.enummap.InputConfirmListener
import app.chat.order.enummap.InputWatcherSetup
import app.util.ext.buildTextWatcher
import com.norrotix.fw.app.BaseDialogFragment
import com.weltaza.voice.R

/**
 * A one-line text input of the edit-profile dialog (nickname, signature): shows the current text,
 * keeps it within the maximum length and hands the trimmed text to the save callback.
 */
class InputDialogFragment : BaseDialogFragment() {

    var callback: ((String) -> Unit)? = null
        private set

    private var maxLength = 0

    fun setSaveCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_fragment_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        maxLength = requireArguments().getInt(MAX_LENGTH)
        view.findViewById<EditText>(R.id.input_edit).run {
            setText(requireArguments().getString(TEXT))
            addTextChangedListener(buildTextWatcher(InputWatcherSetup(this@InputDialogFragment)))
        }
        view.findViewById<View>(R.id.input_cancel).setOnClickListener(InputCancelListener(this))
        view.findViewById<View>(R.id.input_confirm).setOnClickListener(InputConfirmListener(this))
    }

    companion object {
        private const val TEXT = "text"
        private const val MAX_LENGTH = "max_length"

        fun newInstance(text: String, maxLength: Int) = InputDialogFragment().apply {
            arguments = Bundle().apply {
                putString(TEXT, text)
                putInt(MAX_LENGTH, maxLength)
            }
        }

        fun getMaxLength(fragment: InputDialogFragment) = fragment.maxLength
    }
}
