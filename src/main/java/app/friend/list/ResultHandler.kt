/*
 * Takes one page of users and clears the adapter's loaded list when currentPageIndex is 0. It then
 * passes the users to requestFilteredUsersFor, and ResultItemsAction applies the result.
 */
package app.friend.list

import app.channel.AudioPlayerApi

class ResultHandler(
    val adapter: OnlineUsersAdapter,
) : (AudioPlayerApi.PageResult) -> Unit {
    override fun invoke(p1: AudioPlayerApi.PageResult) {
        if (adapter.currentPageIndex == 0) {
            adapter.loadedUsers.clear()
        }
        adapter.requestFilteredUsersFor(
            p1.users,
            ResultItemsAction(this, p1)
        )
    }
}
