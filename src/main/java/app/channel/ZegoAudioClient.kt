package app.channel

/** The room's voice engine client (AppSession.sessionStore); the room part adds the engine calls. */
class ZegoAudioClient {
    /** The ids of the users in the room's voice stream. */
    val zegoUserSet = HashSet<String>()
}
