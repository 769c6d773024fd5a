/*
 * Handles a successful gift send. It first updates the user's level and logs the gift name, then
 * broadcasts the gift to the room message handler with the seated users. The broadcast is built
 * from the response, the current member, the recipients and the caller-supplied count, and the
 * caller is notified last.
 */
package app.channel

import app.logging.LoggerDelegate
import com.garlerix.model.SendGiftResponse
import com.garlerix.model.UserIncompleteInfo

internal class GiftSendSuccessLogger(
    private val audioPlayerApi: AudioPlayerApi,
    private val gifts: List<UserIncompleteInfo>,
    private val giftCount: Int,
    private val onSuccess: (SendGiftResponse?) -> Unit,
) : Function1<SendGiftResponse, Unit> {
    override fun invoke(it: SendGiftResponse) {
        ServiceLocator.level.updateLevel(it.levelInfo)
        LoggerDelegate.debug(
            audioPlayerApi.tag(),
            "发送礼物成功 ===> " + it.gift?.name
        )
        // Unlike GiftSendSuccessHandler, the broadcast count is giftCount from the caller, not the
        // count in the response; a missing current member or gift throws here.
        audioPlayerApi.roomMessageHandler().onGiftBroadcast(SendGiftBroadcast(
            it,
            audioPlayerApi.currentMember()!!.toIncompleteUser(),
            gifts,
            it.getGift()!!.getId(),
            it.getGift()!!.getName(),
            it.getGift()!!.getIconUrl(),
            giftCount,
            it.lovenum,
            it.getGift()!!.getEffects(),
            it.isGiftBanner() == 1, null, null, it.getDailyRank(), it.getDailyRankNumber(),
            it.allSeat
        ), it.getUserInSeats())
        onSuccess(it)
    }
}
