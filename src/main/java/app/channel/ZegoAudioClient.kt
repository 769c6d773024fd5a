package app.channel

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoUser

/** The room's voice engine client (AppSession.sessionStore). */
class ZegoAudioClient {
    private val TAG = "ZegoAudioClient"

    /** The ids of the users in the room's voice stream. */
    val zegoUserSet = HashSet<String>()

    fun getTag() = TAG

    @get:JvmName("tagName")
    val tag get() = TAG

    /** Logs the user into the room's voice; callback gets RoomLoginCallback's outcome. */
    fun loginRoom(roomId: String, userId: String, callback: (Boolean, String) -> Unit) {
        ZegoExpressEngine.getEngine().loginRoom(roomId, ZegoUser(userId), RoomLoginCallback(this, callback))
    }

    /** A seated user publishes a voice stream named by the room and user; others only play. */
    fun setPublishing(roomId: String, userId: String, publish: Boolean) {
        if (publish) {
            ZegoExpressEngine.getEngine().startPublishingStream("${roomId}_$userId")
        } else {
            ZegoExpressEngine.getEngine().stopPublishingStream()
        }
    }

    /** The room screen's switches (RoomPresenter): the user's microphone, the room's voices and the speaker. */
    fun setMicrophoneEnabled(enabled: Boolean) = ZegoExpressEngine.getEngine().muteMicrophone(!enabled)
    fun setAudioStreamEnabled(enabled: Boolean) = ZegoExpressEngine.getEngine().muteAllPlayStreamAudio(!enabled)
    fun setSoundEnabled(enabled: Boolean) = ZegoExpressEngine.getEngine().muteSpeaker(!enabled)

    /** The room's music: a file played by the engine's media player and mixed into the voice stream. */
    private val mediaPlayer by lazy { ZegoExpressEngine.getEngine().createMediaPlayer() }
    var enableVoiceReverberation = true
    val audioMixingVolume get() = AppSettings.getMusicVoice()

    fun startAudioMixing(filePath: String) {
        mediaPlayer.loadResource(filePath, AudioMixingLoadCallback(mediaPlayer, this, filePath))
    }

    fun pauseAudioMixing() = mediaPlayer.pause()
    fun resumeAudioMixing() = mediaPlayer.resume()
    fun stopAudioMixing() = mediaPlayer.stop()
    fun getAudioMixingCurrentPosition(): Int = mediaPlayer.currentProgress.toInt()
    fun getAudioMixingDuration(): Int = mediaPlayer.totalDuration.toInt()
    fun setAudioMixingPosition(position: Int) = mediaPlayer.seekTo(position.toLong(), SeekCallbackLogger(this))

    fun setAudioMixingVolume(volume: Int) {
        AppSettings.setMusicVoice(volume)
        mediaPlayer.setVolume(volume)
    }

    fun logoutRoom(roomId: String) {
        zegoUserSet.clear()
        ZegoExpressEngine.getEngine().logoutRoom(roomId)
    }
}
