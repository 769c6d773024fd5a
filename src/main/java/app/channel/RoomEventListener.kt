/*
 * Callback contract for room events: users entering, leaving, being rewarded, blocked, swapped,
 * removed or moved; screen and emotion messages; gift and bag broadcasts; score changes; and the
 * room being reset, refreshed or closed. The swap, remove and move events each come in a plain
 * form and in a form with an extra boolean flag. RoomMessageSender looks up the current listener
 * from the room messenger and calls onUserRemoved, onUserMoved, onUserSwapped and
 * onUserSwappedFlag on it directly.
 */
package app.channel

import com.welvavan.http.model.room.EmotionAction
import com.welvavan.http.model.room.message.RoomScreenMessage
import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.garlerix.model.UserIncompleteInfo

interface RoomEventListener {
    fun onUserLeft()
    fun onRoomReset()
    fun onChannelClosed()
    fun onScreenMessage(message: RoomScreenMessage)
    fun onJoinChannel(info: RoomScreenMessageResult.JoinChannelUserInfo)
    fun onUserEntered(user: UserIncompleteInfo)
    fun onUserRewarded(user: UserIncompleteInfo, value: Long)
    fun onEmotion(user: UserIncompleteInfo, emotion: EmotionAction)
    fun onUserSwapped(sender: UserIncompleteInfo, target: UserIncompleteInfo)
    fun onUserSwappedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean)
    fun onBroadcast(broadcast: BagBroadcast)
    fun onEvent(broadcast: SendGiftBroadcast)
    fun onUserBlocked(user: UserIncompleteInfo)
    fun onUserRemoved(sender: UserIncompleteInfo, target: UserIncompleteInfo)
    fun onUserRemovedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean)
    fun onUserMoved(sender: UserIncompleteInfo, target: UserIncompleteInfo)
    fun onUserMovedFlag(sender: UserIncompleteInfo, target: UserIncompleteInfo, flag: Boolean)
    fun onScoreUpdate(scores: Map<Long, Int>)
    fun onRoomRefresh()
}
