/*
 * Handles the reply to the blacklist update started by BlacklistRemoveConfirmListener. It clears
 * the loading state, then either adds the user to the view model and rebuilds the list, or shows
 * the message.
 */
package app.room.dialog

import app.util3.ToastUtils

class BlacklistRemoveCallback(
    private val confirm: BlacklistRemoveConfirmListener
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, message: String) {
        confirm.blacklistDialog.hideLoading()
        if (success) {
            confirm.blacklistDialog.viewModel
                .addToBlacklist(confirm.info)
            // The adapter is refilled from the view model after the add, so the list includes the
            // new entry.
            confirm.blacklistDialog.mAdapter
                .setData(confirm.blacklistDialog.viewModel.buildItemList())
        } else {
            ToastUtils.showShort(message)
        }
    }

}
