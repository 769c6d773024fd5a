/*
 * On a failed load, sets the adapter's error state, redraws all rows, then passes the message to
 * loadListener.
 */
package app.friend.list

class ErrorHandler(
    private val adapter: OnlineUsersAdapter,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        adapter.loadStatus = OnlineUsersAdapter.LoadState.HASMOREERROR
        adapter.notifyDataSetChanged()
        adapter.loadListener?.onError(p1)
    }
}
