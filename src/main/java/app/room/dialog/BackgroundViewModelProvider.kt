/*
 * Supplies the set-background dialog's cover view model; a ViewModelProvider scoped to the dialog
 * returns the same instance while the dialog's store lives.
 */
package app.room.dialog

import androidx.lifecycle.ViewModelProvider
import app.chat.viewmodel.ChannelCoverViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetBackgroundDialog

class BackgroundViewModelProvider(private val dialog: RoomSetBackgroundDialog) :
    () -> ChannelCoverViewModel {

    override fun invoke(): ChannelCoverViewModel =
        ViewModelProvider(dialog).get(ChannelCoverViewModel::class.java)
}
