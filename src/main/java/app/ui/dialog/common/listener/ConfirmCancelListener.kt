package app.ui.dialog.common.listener

/** The buttons of a confirm/cancel dialog; callers give the confirm action, cancel only closes. */
fun interface ConfirmCancelListener {
    fun onConfirm()

    fun onCancel() {}
}
