/*
 * Builds room action messages and sends them through the room messenger, or hands some actions
 * straight to the local event listener. Each send method wraps users from toMessageUser and an
 * action object in a MessageBean, or builds a MessageCapsuleResult. The send helper then
 * serialises that payload with Gson into a route-prefixed string, and NoOpBooleanCallback drops
 * the delivery result. The relay methods send nothing over the network; they only notify the
 * listener, which is fetched again on every call and may be null, in which case nothing happens.
 */
package app.channel

import com.google.gson.Gson
import com.garlerix.model.ActionBlockRoom
import com.garlerix.model.ActionChangeSeat
import com.garlerix.model.ActionRectifyRoom
import com.garlerix.model.ActionRemoveSeatedUser
import com.garlerix.model.ActionSeatUser
import com.garlerix.model.ChannelUserBean
import com.garlerix.model.MessageBean
import com.garlerix.model.MessageCapsuleResult
import com.garlerix.model.UserIncompleteInfo

class RoomMessageSender {
    @JvmField
    val gson = Gson()
    private val listener: RoomEventListener?
        get() = AppSession.roomMessenger().eventListener()

    /**
     * For route "fjfj" the sent string is "/fjfj/" followed by the payload's JSON.
     */
    private fun <T> send(route: String, payload: T) {
        AppSession.roomMessenger().sendMessage("/$route/${gson.toJson(payload)}", NoOpBooleanCallback::ignore)
    }

    fun sendSeatChange(sender: UserIncompleteInfo, newSeat: Int, list: List<ChannelUserBean>?) {
        val bean = toMessageUser(sender)
        // Throws if the sender has no seatIndex, so callers must pass a user who is seated; both
        // the old and the new seat are sent as strings.
        val currentSeat = sender.seatIndex!!
        val seat = ActionChangeSeat(currentSeat.toString(), newSeat.toString())
        send("ghmw", MessageBean(bean, null, seat, list))
    }

    fun relayFirstPair(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        listener?.onUserRemoved(sender, target)
    }

    fun relaySecondPair(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        listener?.onUserMoved(sender, target)
    }

    fun sendSeatUser(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        send("brsm", MessageBean(toMessageUser(sender), toMessageUser(target), ActionSeatUser(), null))
    }

    fun sendRemoveSeated(sender: UserIncompleteInfo, target: UserIncompleteInfo, list: List<ChannelUserBean>?) {
        val senderBean = toMessageUser(sender)
        val targetBean = toMessageUser(target)
        // The same precondition applies here: the target must have a seatIndex, or this line
        // throws.
        val user = ActionRemoveSeatedUser(target.seatIndex!!.toString())
        send("yxmw", MessageBean(senderBean, targetBean, user, list))
    }

    fun relayFlagged(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean) {
        listener?.onUserSwappedFlag(sender, target, flag)
    }

    fun relayPair(sender: UserIncompleteInfo, target: UserIncompleteInfo) {
        listener?.onUserSwapped(sender, target)
    }

    fun sendBlockRoom(sender: UserIncompleteInfo) {
        send("fjfj", MessageBean(toMessageUser(sender), null, ActionBlockRoom()))
    }

    fun sendRectifyRoom(sender: UserIncompleteInfo, value: Long) {
        send("fjzd", MessageBean(toMessageUser(sender), null, ActionRectifyRoom(value)))
    }

    fun sendCapsuleResult(broadcast: CapsuleBroadcast) {
        // A missing avatar or nick name is sent as an empty string rather than null.
        val avatar = broadcast.sender.avatarUrl ?: ""
        val nickName = broadcast.sender.nickName ?: ""
        // The arguments are positional; showBanner maps true to 1, and both false and null to 0.
        val result = MessageCapsuleResult(
            avatar,
            "",
            broadcast.prizeId,
            nickName,
            broadcast.prizeCount,
            broadcast.prizeIconUrl,
            broadcast.prizeName,
            broadcast.prizeValue,
            broadcast.roundId,
            broadcast.playTimes,
            broadcast.sender.userId,
            if (broadcast.showBanner == true) {
                1
            } else {
                0
            }
        )
        send("ndxx", result)
    }
}
