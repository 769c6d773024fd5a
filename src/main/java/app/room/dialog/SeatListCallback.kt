/*
 * Turns a seat-list API response into the gift dialog's receiver list. Seats are parsed with Gson
 * and mapped to receiver beans that keep any earlier selection for the same user. The shared list
 * is then replaced before the dialog redraws it, and a failed request leaves it as it was.
 */
package app.room.dialog

import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.RoomActivity.Bean.AnnouncersUserInfo
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftReceiverSelectorBean
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

class SeatListCallback(
    private val dialog: RoomGiftDialog
) : ReturnOfApi.ApiToDoSomething {
    override fun onSuccess(response: String?) {
        val seatList = ReturnOfApi.getJsonType<List<RoomBean.UserInSeat>>(response, SeatListTypeToken().getType())
        // For input seats 99, 3 and 12, this list ends with receivers at seats 0 and 3, in
        // response order, while seat 12 is skipped.
        val receiverList: MutableList<GiftReceiverSelectorBean> = mutableListOf()

        // 座位号为 99 或 0 时按 0 号位处理，其余只保留小于 9 的座位
        seatList.forEach { seat ->
            if (seat.seat == 99 || seat.seat == 0) {
                val receiverBean = GiftReceiverSelectorBean()
                receiverBean.seat = 0
                receiverBean.sel = false
                receiverBean.announcersUserInfo = AnnouncersUserInfo(
                    seat.userId, seat.nickname, seat.avatarUrl
                )
                // A user already in the receiver list keeps their previous selected flag, matched
                // by user id rather than by seat.
                if (RoomGiftDialog.findReceiverSelector(dialog, seat.userId) != null) {
                    receiverBean.sel = RoomGiftDialog.findReceiverSelector(dialog, seat.userId)!!.sel
                }
                // When the seat selector is enabled, its selected seat forces selection. The match
                // uses the raw seat number, so a selected seat 99 matches here even though the
                // receiver is stored as seat 0.
                if (RoomGiftDialog.getSeatSelector(dialog).enable) {
                    val selectedSeat = RoomGiftDialog.getSeatSelector(dialog).selectedSeat
                    if (selectedSeat != null && selectedSeat.seat == seat.seat) {
                        receiverBean.sel = true
                    }
                }
                receiverList.add(receiverBean)
            } else if (seat.seat < 9) {
                val receiverBean = GiftReceiverSelectorBean()
                receiverBean.seat = seat.seat
                receiverBean.sel = false
                receiverBean.announcersUserInfo = AnnouncersUserInfo(
                    seat.userId, seat.nickname, seat.avatarUrl
                )
                if (RoomGiftDialog.findReceiverSelector(dialog, seat.userId) != null) {
                    receiverBean.sel = RoomGiftDialog.findReceiverSelector(dialog, seat.userId)!!.sel
                }
                if (RoomGiftDialog.getSeatSelector(dialog).enable) {
                    val selectedSeat = RoomGiftDialog.getSeatSelector(dialog).selectedSeat
                    if (selectedSeat != null && selectedSeat.seat == seat.seat) {
                        receiverBean.sel = true
                    }
                }
                receiverList.add(receiverBean)
            }
        }

        // The shared list is touched only after the loop finishes, then emptied and refilled
        // before the dialog refreshes from it.
        RoomGiftDialog.getReceiverList().clear()
        RoomGiftDialog.getReceiverList().addAll(receiverList)
        RoomGiftDialog.refreshReceiverList(dialog)
    }

    override fun onFailure(errorMsg: String?) {}
}
