/*
 * Channel event carrying one capsule prize result, its sender and its round;
 * RoomMessageSender.sendCapsuleResult turns it into an outgoing message.
 */
package app.channel

import com.garlerix.model.UserIncompleteInfo

data class CapsuleBroadcast(
    val sender: UserIncompleteInfo,
    val prizeId: Int,
    val prizeName: String,
    val prizeValue: Int,
    val prizeCount: Int,
    val prizeIconUrl: String,
    val roundId: Long,
    val playTimes: Int,
    val showBanner: Boolean?
) : ChannelEventBase()
