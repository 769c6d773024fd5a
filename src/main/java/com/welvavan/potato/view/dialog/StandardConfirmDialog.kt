package com.welvavan.potato.view.dialog

import android.content.Context
import app.dialog.listener.StandardConfirmCallbackAction

/**
 * A message with a confirm button only. Confirm runs the listener and leaves closing to it.
 */
class StandardConfirmDialog(context: Context) : StandardConfirmCancelDialog(context) {

    override val showsCancel: Boolean get() = false

    override fun confirmAction(): () -> Unit = StandardConfirmCallbackAction(this)
}
