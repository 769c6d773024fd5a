/*
 * Click handler that finds the first announcer seat that is both empty and unlocked and passes its
 * index to assignAnnouncer. If there is none, it shows a no-free-seat toast instead. It always
 * clears selectDialog afterwards.
 */
package app.room.ui

import android.view.View
import android.widget.Toast
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class FreeSeatClickListener(private val roomActivity: RoomActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val length = roomActivity.roomState.announcers.size
        var seatIndex: Int = 0
        while (true) {
            // no free unlocked seat left
            if (seatIndex >= length) {
                // Any index of 9 or more counts as no seat, so 9 serves as the not-found marker
                // for the check below.
                seatIndex = 9
                break
            }
            if (roomActivity.roomState.announcers[seatIndex] == null && !roomActivity.roomState
                    .announcerLocks[seatIndex]
            ) {
                break
            }
            ++seatIndex
        }
        if (seatIndex < 9) {
            roomActivity.assignAnnouncer(seatIndex)
        } else {
            Toast.makeText(roomActivity, "哎呀，客官慢了一步~\n已无空闲麦位可上", Toast.LENGTH_SHORT).show()
        }
        roomActivity.selectDialog = null
    }
}
