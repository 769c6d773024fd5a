/*
 * Refreshes the dialog's network music views. It ends the pull-to-refresh spinner first on every
 * call, whether it resets or updates.
 */
package app.music.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog

class NetMusicRefreshAction(
    private val dialog: RoomMusicBoxDialog,
) : (Boolean) -> Unit {

    override fun invoke(reset: Boolean) {
        dialog.refreshLayout.isRefreshing = false

        if (reset) {
            dialog.boxAdapter?.clearSelection()
            dialog.localAdapter?.reset()
        } else {
            // Each network song is bound twice: to the net buttons, and, with the flag true, to
            // the upload buttons.
            MusicViewModelHolder.viewModel.getNetMusics().forEach {
                dialog.bindNetMusic(it, dialog.netButtons, false)
                dialog.bindNetMusic(it, dialog.uploadButtons, true)
            }
        }
    }
}
