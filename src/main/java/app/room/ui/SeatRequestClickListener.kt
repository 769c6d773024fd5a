/*
 * Click handler that scans the announcers and locks read through uj() for a seat that is both
 * empty and unlocked. When one exists, it asks the channel model to request a seat for seatInfo.
 * Otherwise it shows a toast saying no seat is free.
 */
package app.room.ui

import android.view.View
import android.widget.Toast
import app.channel.AudioPlayerApi
import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class SeatRequestClickListener(
    private val roomActivity: RoomActivity,
    private val seatInfo: AudioPlayerApi.RoomMemberInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val length = roomActivity.uj().announcers.size
        var seatIndex: Int = 0
        while (true) {
            // no free unlocked seat left
            if (seatIndex >= length) {
                seatIndex = 9
                break
            }
            if (roomActivity.uj().announcers[seatIndex] == null && !roomActivity.uj()
                    .announcerLocks[seatIndex]
            ) {
                break
            }
            ++seatIndex
        }
        if (seatIndex < 9) {
            // The found index is not passed on; this branch only needs to know that some seat is
            // free.
            roomActivity.getChannelModel().requestSeat(seatInfo)
        } else {
            Toast.makeText(roomActivity, "已无空闲麦位可上", Toast.LENGTH_SHORT).show()
        }
        // The dialog is dismissed in both branches.
        roomActivity.dialog?.dismiss()
    }

}
