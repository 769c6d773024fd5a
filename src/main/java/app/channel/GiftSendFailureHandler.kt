/*
 * Handles a failed backpack-gift send by first forwarding the result code and message to the
 * caller, then writing a failure log line under the player's tag.
 */
package app.channel

import app.logging.LoggerDelegate

internal class GiftSendFailureHandler(
    private val audioPlayerApi: AudioPlayerApi,
    private val onFailure: (ResultCode, String) -> Unit,
) : Function2<ResultCode, String, Unit> {
    override fun invoke(code: ResultCode, message: String) {
        onFailure.invoke(code, message)
        audioPlayerApi.tag().let {
            LoggerDelegate.info(it, "===>>>sendBackpackGift 失败")
        }
    }
}
