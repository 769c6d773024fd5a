/*
 * Handles a cover tap in the set-background dialog: the dialog's view model loads that cover's URL
 * and reports to a callback holding this listener and the tapped position.
 */
package app.room.dialog

import com.welvavan.http.model.room.ChannelCoverInfo
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetBackgroundDialog

class BackgroundCoverClickListener(val dialog: RoomSetBackgroundDialog) :
    (ChannelCoverInfo, Int) -> Unit {

    override fun invoke(coverInfo: ChannelCoverInfo, position: Int) {
        RoomSetBackgroundDialog.getViewModel(dialog).loadCoverUrl(coverInfo.coverUrl, SetBackgroundResultCallback(this, position))
    }
}
