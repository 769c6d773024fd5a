/*
 * Returns a copy of the RoomMemberInfo with type set to null and every other field kept as it was.
 */
package app.channel

object ResetStateReducer : (AudioPlayerApi.RoomMemberInfo) -> AudioPlayerApi.RoomMemberInfo {
    override fun invoke(it: AudioPlayerApi.RoomMemberInfo): AudioPlayerApi.RoomMemberInfo {
        return it.copy(
            type = null
        )
    }
}
