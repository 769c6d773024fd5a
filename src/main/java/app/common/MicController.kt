package app.common

import app.channel.AppSession

/** The user's microphone in the room, as the room's mic switch (MicToggleClick) opens and closes it in the voice engine. */
class MicController private constructor() {
    private var micOpen = true

    fun isMicOpen() = micOpen

    fun setMicOpen(open: Boolean) {
        micOpen = open
        AppSession.sessionStore.setMicrophoneEnabled(open)
    }

    companion object {
        private val instance = MicController()

        @JvmStatic
        fun getInstance() = instance
    }
}
