/*
 * newInstance stores the content text in the fragment arguments. onViewCreated shows that text and
 * attaches the two dark button listeners, each built with this dialog, and these lead to
 * confirmCallback. readListener returns that same callback.
 */
package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.listener.ConfirmCallback
import app.dialog.listener.DarkCancelClickListener
import app.dialog.listener.DarkOkClickListener
import com.norrotix.fw.app.BaseDialogFragment
import com.weltaza.voice.R

/**
 * The dark confirm dialog of the room (the exit's "您确定要退出房间吗?"): its content, 取消 and 确定.
 * The buttons only call confirmCallback (DarkOkClickListener, DarkCancelClickListener); the callback dismisses.
 */
class DarkConfirmCancelDialog : BaseDialogFragment() {
    var confirmCallback: ConfirmCallback? = null

    fun readListener(): ConfirmCallback? = confirmCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_dark_confirm_cancel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the dialog was created without newInstance, because no
        // arguments were set.
        view.findViewById<TextView>(R.id.tv_dark_content).text = requireArguments().getString(CONTENT)
        view.findViewById<View>(R.id.tv_dark_cancel).setOnClickListener(DarkCancelClickListener(this))
        view.findViewById<View>(R.id.tv_dark_confirm).setOnClickListener(DarkOkClickListener(this))
    }

    companion object {
        private const val CONTENT = "content"

        /**
         * The content goes into arguments, which the fragment framework keeps when the dialog is
         * recreated.
         */
        fun newInstance(content: String) = DarkConfirmCancelDialog().apply { arguments = Bundle().apply { putString(CONTENT, content) } }
    }
}
