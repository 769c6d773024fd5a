package app.channel

/** The join that JoinResultHandler finishes: the room's owner (AudioPlayerApi) and who hears the result. */
class RoomJoinCallback(val owner: AudioPlayerApi, val callback: (Boolean, String) -> Unit)
