package app.friend.list

import app.channel.AudioPlayerApi.RoomMemberInfo

class UserFilterAction(
    private val resultCallback: (List<RoomMemberInfo>) -> Unit,
    private val sourceUsers: List<RoomMemberInfo>
) : (Set<String>) -> Unit {
    override fun invoke(blocklist: Set<String>) {
        filterUsers(blocklist)
    }

    private fun filterUsers(blocklist: Set<String>) {
        // An empty set passes every user through unfiltered
        if (blocklist.isEmpty()) {
            resultCallback(sourceUsers)
        } else {
            // Drops users whose id is in the set, unless isAlwaysVisible() admits them; the
            // rest are kept.
            resultCallback(sourceUsers.filter { it.userId !in blocklist || it.isAlwaysVisible() })
        }
    }
}
