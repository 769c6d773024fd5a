/*
 * A Runnable that RefreshCommandListener posts to re-request the chat page's card recommendation
 * info.
 */
package app.permission

internal class DelayedRefreshTask(
    private val listener: RefreshCommandListener
) : Runnable {
    
    override fun run() {

        listener.fragment.requestChatPageCardRecommendInfo()
    }
}
