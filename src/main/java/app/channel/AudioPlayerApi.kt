package app.channel

import com.welvavan.http.model.room.message.RoomScreenMessage

/**
 * The room settings that the system config hands out at start-up (SystemConfigObserver): the
 * notice shown on a room's public screen, the default welcome and the welcome effect.
 */
object AudioPlayerApi {
    private var systemNotice: RoomScreenMessage? = null
    private var welcomingSpeech: RoomScreenMessage? = null
    private var specialEffects: String? = null

    val channelSystemNotice: RoomScreenMessage? get() = systemNotice
    val defaultWelcomingSpeech: RoomScreenMessage? get() = welcomingSpeech
    val welcomingSpecialEffects: String? get() = specialEffects

    fun setChannelSystemNotice(message: RoomScreenMessage?) {
        systemNotice = message
    }

    fun setDefaultWelcomingSpeech(message: RoomScreenMessage?) {
        welcomingSpeech = message
    }

    fun setWelcomingSpecialEffects(effects: String?) {
        specialEffects = effects
    }
}
