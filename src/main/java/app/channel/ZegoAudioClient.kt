package app.channel

/** The room's voice engine client (AppSession.sessionStore); the room part adds the engine calls. */
class ZegoAudioClient
