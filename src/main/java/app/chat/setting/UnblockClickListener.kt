/*
 * Removes one user from the black list by getting the chat view model for the adapter's activity
 * and asking it to unblock that user's id.
 */
package app.chat.setting

import android.view.View
import com.welvavan.http.model.ChatBlackUserInfo
import com.weltaza.voice.Activity.PrivateChatActivity.BlackListActivity

internal class UnblockClickListener(
    val adapter: BlackListActivity.UserAdapter,
    private val userInfo: ChatBlackUserInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val chatViewModel = BlackListActivity.getChattingViewModelOf(adapter.activity)
        val result = chatViewModel.unblockUser(userInfo.userId)
        // Observing with the activity as owner ties the result to its lifecycle; each click
        // registers a new observer on the returned result.
        result.observe(adapter.activity, UnblockResultObserver(this))
    }
}
