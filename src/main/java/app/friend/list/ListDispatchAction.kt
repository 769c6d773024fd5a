/*
 * Ignores its string argument and hands the item list fixed at construction to the callback.
 */
package app.friend.list

import app.channel.AudioPlayerApi

class ListDispatchAction(
    private val callback: (List<AudioPlayerApi.RoomMemberInfo>) -> Unit,
    private val items: List<AudioPlayerApi.RoomMemberInfo>,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback(items)
    }
}
