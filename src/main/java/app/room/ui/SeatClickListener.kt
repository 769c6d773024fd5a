/*
 * Handles a tap on a seat avatar. The room state decides the path: for an empty seat, the caller's
 * role picks the action, with a lock dialog for Admin and Owner, seat joining for Visitor and
 * nothing for other roles. For an occupied seat, the card of whoever sits there opens. Seat data
 * comes from the channel model's getSeats, and the shared activity.lastOperateTime limits how
 * often a visitor found among announcers can request a locked seat.
 */
package app.room.ui

import android.view.View
import app.channel.RoomSession.MemberRole
import app.crash.getChannelModel
import app.text.disableTemporarily
import app.util3.ToastUtils
import com.google.android.material.imageview.ShapeableImageView
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class SeatClickListener(
    private val activity: RoomActivity,
    private val avatarView: ShapeableImageView,
    private val seatIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        avatarView.disableTemporarily(1200)
        // existInAnnouncers is called with the seat index turned into a string.
        if (!activity.roomState.existInAnnouncers(seatIndex.toString())) {
            when (activity.getSelfMember().role) {
                MemberRole.Admin, MemberRole.Owner -> {
                    RoomOtherOperateDialog().apply {
                        type = RoomOtherOperateDialog.Type.LockRoom
                        this.seatIndex = this@SeatClickListener.seatIndex
                    }.show(activity.supportFragmentManager, RoomOtherOperateDialog::class.java.simpleName)
                }
                MemberRole.Visitor -> {
                    // Scanning starts at index 1, so announcers[0] is never compared; a match
                    // takes the locked-seat path below, and no match falls through to a plain
                    // joinSeat.
                    for (i in 1 until activity.roomState.announcers.size) {
                        if (activity.getSelfMember().userId == activity.roomState.announcers[i]) {
                            val seats = activity.getChannelModel().getSeats()
                            if (seats != null) {
                                val seat = seats[seatIndex]
                                if (seat != null && seat.isLocked()) {
                                    // Throttle seat changes to one per second
                                    if (activity.lastOperateTime > System.currentTimeMillis() - 1000) {
                                        ToastUtils.showShort("操作太频繁，请稍后再试")
                                    } else {
                                        activity.lastOperateTime = System.currentTimeMillis()
                                        activity.joinSeat(seatIndex, true)
                                    }
                                    return
                                }
                            }
                            // Reached when seats are null, or the seat is null or not locked; the
                            // method returns without joining.
                            ToastUtils.showShort("麦位已锁")
                            return
                        }
                    }
                    activity.joinSeat(seatIndex)
                }
                else -> {}
            }
        } else {
            val seats = activity.getChannelModel().getSeats()
            if (seats != null) {
                val userId = seats[seatIndex].seatUser()?.userId
                if (userId != null) {
                    activity.showUserCard(userId)
                    return
                }
            }
            // Reached when seats are null or the seat has no user with an id.
            activity.showMessage("房间状态异常")
        }
    }
}
