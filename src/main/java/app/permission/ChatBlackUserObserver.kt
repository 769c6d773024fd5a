/*
 * Refreshes the private chat fragment's block list from a server response and keeps one tip
 * message in the chat adapter in step with it. After the list is rebuilt, the tip is added when
 * the peer is now blocked and no tip is shown yet. It is removed when a tip is shown but the peer
 * is no longer blocked. Failures and errors only show their message as a short toast and leave the
 * list as it was.
 */
package app.permission

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.chat.db.message.Message2
import app.util3.ToastUtils
import com.welvavan.http.response.ChatBlackUserResponse
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class ChatBlackUserObserver(
    val fragment: FixPrivateChatFragment
) : Observer<ApiResponse<ChatBlackUserResponse>> {
    override fun onChanged(value: ApiResponse<ChatBlackUserResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                // The list is cleared before refilling, so a success with null data leaves it
                // empty rather than holding old entries.
                fragment.blackList.clear()
                value.body.data?.let {
                    fragment.blackList.addAll(it)
                }

                // 显示黑名单提示
                if (!fragment.isAndBlackTips() && fragment.isInBlackList()) {
                    val chatItem = Message2()
                    // The id -1000 marks the tip item; the removal branch below builds a fresh
                    // item carrying only this same id.
                    chatItem.id = -1000
                    fragment.mAdapter.addMessage(chatItem)
                }

                // 黑名单之前有提示，现在没了
                if (fragment.isAndBlackTips() && !fragment.isInBlackList()) {
                    val chatItem = Message2()
                    chatItem.id = -1000
                    fragment.mAdapter.removeMessage(chatItem)
                }
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(value.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(value.msg)
            }
        }
    }
}
