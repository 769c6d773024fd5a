/*
 * Callback contract for the confirm and cancel choices in the confirm dialogs.
 */
package app.dialog.listener

interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}
