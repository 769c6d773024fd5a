/*
 * Forwards every chat info change, null included, to the activity's updateUnionMsgRedPoint routine
 * without filtering.
 */
package app.union.ui

import androidx.lifecycle.Observer
import app.chat.db2.ChatInfo
import com.welvavan.potato.activity.union.UnionDetailActivity

class UnionGuildObserver(val activity: UnionDetailActivity) :
    Observer<ChatInfo?> {

    override fun onChanged(chatInfo: ChatInfo?) {
        UnionDetailActivity.updateUnionMsgRedPoint(activity, chatInfo)
    }
}
