package app.ui.dialog.union

import android.view.View
import app.chat.db2.ChatInfo
import app.util3.JsonHelper
import com.welvavan.http.model.union.UnionMessage
import com.welvavan.potato.view.dialog.union.UnionMessageDialog

/**
 * 工会消息页面数据监听器
 *
 */
class UnionMessageObserver(val dialog: UnionMessageDialog) : androidx.lifecycle.Observer<ChatInfo?> {
	/**
	 * A null info or zero unread count hides the new-message bar; otherwise the parsed message
	 * goes to the head of the list.
	 */
	override fun onChanged(chatInfo: ChatInfo?) {
		val unreadCount = chatInfo?.unreadNum ?: 0
		if (chatInfo != null && unreadCount > 0) {
			try {
				val content = chatInfo.content
				val unionMessage = JsonHelper.fromJson(content, UnionMessage::class.java)
				dialog.adapter.addHeadDataAndMarkShowTime(unionMessage!!)
				if (dialog.checkTopOfMsgList()) {
					dialog.binding.tvOnlineCount.postDelayed(ScrollToTopRunnable(this), 150)
					dialog.callRefreshNewMsgStatus()
				} else {
					dialog.binding.actionGroup.visibility = View.VISIBLE
					// Counts above 99 are capped, so 150 unread shows "99+条新消息".
					dialog.binding.tvOnlineCount.text = StringBuilder()
						.append(if (unreadCount > 99) "99+" else unreadCount.toString())
						.append("条新消息")
						.toString()
				}
			} catch (_: Exception) {
			}
		} else {
			dialog.binding.actionGroup.visibility = View.GONE
		}
	}
}
