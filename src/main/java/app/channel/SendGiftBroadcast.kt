/*
 * Holds the data of one gift-send broadcast event: sender, targets, gift details, optional channel
 * state and daily rank; dailyRank and allSeat stay mutable after creation.
 */
package app.channel

import com.garlerix.model.RankUserBean
import com.garlerix.model.UserIncompleteInfo

data class SendGiftBroadcast(
	val obj: Any?,
	val sender: UserIncompleteInfo,
	val targets: List<UserIncompleteInfo>,
	val giftId: Long,
	val giftName: String,
	val giftIconUrl: String,
	val giftCount: Int,
	val giftLoveCount:Int?,
	val giftEffectsUrl: String?,
	val showBanner: Boolean?,
	val channelId: String?,
	val channelLocked:Boolean?,
	var dailyRank:List<RankUserBean>? = null,
	val dailyRankNumber:Int? = 0,
	var allSeat:Int?
) : ChannelEventBase()
