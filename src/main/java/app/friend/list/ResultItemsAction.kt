/*
 * Applies one filtered page to the adapter by appending rows, recording page numbers and load
 * state, and redrawing. It then gives loadListener the page's unfiltered users.
 */
package app.friend.list

import app.channel.AudioPlayerApi

class ResultItemsAction(
    private val handler: ResultHandler,
    private val pageResult: AudioPlayerApi.PageResult,
) : (List<AudioPlayerApi.RoomMemberInfo>) -> Unit {
    override fun invoke(p1: List<AudioPlayerApi.RoomMemberInfo>) {
        handler.adapter.loadedUsers.addAll(p1)
        handler.adapter.currentPageIndex = pageResult.currentPage
        handler.adapter.totalPageCount = pageResult.totalPage
        // Page 3 of 3 gives ALLLOADED, while page 2 of 3 gives HASMORE.
        if (pageResult.currentPage >= pageResult.totalPage) {
            handler.adapter.loadStatus = OnlineUsersAdapter.LoadState.ALLLOADED
        } else {
            handler.adapter.loadStatus = OnlineUsersAdapter.LoadState.HASMORE
        }
        handler.adapter.notifyDataSetChanged()
        handler.adapter.loadListener?.onSuccess(handler.adapter.currentPageIndex, pageResult.users)
    }
}
