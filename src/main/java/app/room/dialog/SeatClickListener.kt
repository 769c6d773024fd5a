/*
 * Handles a tap on a seat in the gift dialog. Outside the GIFT pager it only forwards to
 * clickListener, if one is set. In GIFT mode it stores the target user, name and seat in
 * RoomGiftDialog's static state, then moves the gift line view and the receiver list to that seat
 * before calling cancelSelection.
 */
package app.room.dialog

import android.view.View
import app.crash.getChannelModel
import app.logging.LoggerDelegate
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class SeatClickListener(@JvmField val seatId: Int, @JvmField val roomGiftDialog: RoomGiftDialog, @JvmField val item: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (RoomGiftDialog.getPagerType() == RoomGiftDialog.PagerType.GIFT) {
            val ra: RoomActivity = roomGiftDialog.activity as RoomActivity
            // The seat is looked up among the announcers by its id as a string; an empty seat
            // clears the target user and name but still becomes the selected seat.
            val isExist: Boolean = ra.roomInterface.existInAnnouncers("" + seatId)
            if (!isExist) {
                LoggerDelegate.i(RoomGiftDialog.TAG, "麦位无人==>" + seatId)
                RoomGiftDialog.setTargetUserId("")
                RoomGiftDialog.setTargetName("")
                RoomGiftDialog.setSelectedSeat(seatId)
            } else {
                // An occupied seat needs the channel model to hold seats and a member with
                // non-null userId and nickName there, or the !! operators throw.
                val userId: String = getChannelModel(roomGiftDialog).seats!!.get(seatId).getMember()?.userId!!
                val nickName: String = getChannelModel(roomGiftDialog).seats!!.get(seatId).getMember()?.nickName!!
                LoggerDelegate.i(RoomGiftDialog.TAG, "麦位有人==>" + seatId + " userId: " + userId + " nickName: " + nickName + " seatId: " + seatId)
                RoomGiftDialog.setTargetUserId(userId)
                RoomGiftDialog.setTargetName(nickName)
                RoomGiftDialog.setSelectedSeat(seatId)
            }
            // seatRects must have an entry for seatId, or the !! throws before the receiver list
            // is updated.
            roomGiftDialog.giftLineView.selectSeat(
                    RoomGiftDialog.SelectedSeat(seatId, roomGiftDialog.seatRects.get(seatId)!!)
            )
            roomGiftDialog.receiverAdapter.selectSeat(RoomGiftDialog.getSelectedSeat())
            roomGiftDialog.cancelSelection()
        } else {
            roomGiftDialog.clickListener?.onGiftClick()
        }
    }
}
