/*
 * Handles a successful backpack-gift send. It first updates the user's level from the response,
 * then builds a gift broadcast from the response's gift fields, the current member and the
 * recipient list. It hands that broadcast to the room message handler together with the seated
 * users, then notifies the caller and finally logs the success.
 */
package app.channel

import app.logging.LoggerDelegate
import com.garlerix.model.SendGiftResponse
import com.garlerix.model.UserIncompleteInfo

internal class GiftSendSuccessHandler(
    private val audioPlayerApi: AudioPlayerApi,
    private val gifts: List<UserIncompleteInfo>,
    private val onSuccess: (SendGiftResponse) -> Unit,
) : Function1<SendGiftResponse, Unit> {
    override fun invoke(it: SendGiftResponse) {
        ServiceLocator.level.updateLevel(it.levelInfo)
        // The gift count here is read from the response; this throws if there is no current member
        // or no gift, and the banner flag is true only when isGiftBanner returns 1.
        audioPlayerApi.roomMessageHandler().onGiftBroadcast(SendGiftBroadcast(
            it,
            audioPlayerApi.currentMember()!!.toIncompleteUser(),
            gifts,
            it.getGift()!!.getId(),
            it.getGift()!!.getName(),
            it.getGift()!!.getIconUrl(),
            it.getGift()!!.getGiftNum(),
            it.lovenum,
            it.getGift()!!.getEffects(),
            it.isGiftBanner() == 1, null, null, it.getDailyRank(), it.getDailyRankNumber(),
            it.allSeat
        ), it.getUserInSeats())
        onSuccess(it)
        audioPlayerApi.tag().let {
            LoggerDelegate.info(it, "===>>>sendBackpackGift 成功")
        }
    }
}
