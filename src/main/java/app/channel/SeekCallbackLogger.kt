/*
 * Logs the media player's seek result code at info level under the client's tag and takes no other
 * action.
 */
package app.channel

import app.logging.LogUtil
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback

class SeekCallbackLogger(
    private val zegoAudioClient: ZegoAudioClient
): IZegoMediaPlayerSeekToCallback {
    override fun onSeekToTimeCallback(errorCode: Int) {
        LogUtil.info(tag = zegoAudioClient.getTag(), text = "SeekToCallback: $errorCode")
    }
}
