/*
 * Starts the media player once its resource has loaded, applying the client's aux and volume
 * settings first; a nonzero error code does nothing.
 */
package app.channel

import app.logging.LoggerDelegate
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback

/**
 * 文件加载完回调
 */
class AudioMixingLoadCallback(val player: ZegoMediaPlayer, val client: ZegoAudioClient, val mediaId: String) : IZegoMediaPlayerLoadResourceCallback {
    override fun onLoadResourceCallback(errorCode: Int) {
        if (errorCode == 0) {
            // Settings go in before start() so playback begins with them.
            player.enableAux(client.enableVoiceReverberation)
            player.setVolume(client.audioMixingVolume)
            LoggerDelegate.log(client.tag, "startAudioMixing  audioMixingVolume:${client.audioMixingVolume}")
            player.start()
        }
    }
}
