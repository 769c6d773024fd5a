package app.room.dialog

import app.util3.ToastUtils

class BlacklistRemoveCallback(
    private val confirm: BlacklistRemoveConfirmListener
) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, message: String) {
        confirm.blacklistDialog.showLoadingOf()
        // On success, info goes into the view model list and the adapter reloads that list. On
        // failure only a toast shows.
        if (success) {
            confirm.blacklistDialog.viewModelOf()
                .addToBlackList(confirm.info)
            confirm.blacklistDialog.adapter
                .setData(confirm.blacklistDialog.viewModelOf().blackList)
        } else {
            ToastUtils.showShort(message)
        }
    }

}
