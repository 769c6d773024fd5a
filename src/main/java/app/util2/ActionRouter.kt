/*
 * Routes the pending push action in PushActionMapper.currentAction to a screen for the given
 * activity. The action is checked against its subclasses in order, the first match starts its
 * screen, and the field is then cleared. As a result, each stored action is handled at most once
 * by a call that passes the agreement and login check.
 */
package app.util2

import android.app.Activity
import app.channel.AppSession
import app.channel.AppSettings
import app.push.action.JumpGuildAction
import app.push.action.JumpH5Action
import app.push.action.JumpH5ActivityAction
import app.push.action.JumpMainAction
import app.push.action.JumpNoneAction
import app.push.action.JumpPrivateChatAction
import app.push.action.JumpRoomAction
import app.push.action.JumpUserDetailAction
import app.push.action.PushActionMapper
import app.room.join.RoomJoinDispatcher
import app.util.NavigationUtil
import com.welvavan.potato.activity.order.DispatchOrderActivity
import com.welvavan.potato.activity.share.OperationActivity
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity
import com.weltaza.voice.Activity.PrivateChatActivity.SystemMessageActivity

/**
 * 处理推送消息
 */
fun handleOperation(activity: Activity) {
    // Actions are routed only when the agreement is signed and the user is logged in; otherwise the
    // pending action stays stored for a later call.
    if (AppSettings.isAgreementSigned() && AppSession.getInstance().isLogin()) {
        // run binds the action as this, so each branch reads its properties, such as h5Url or
        // channelId, directly. A null action skips the whole block.
        PushActionMapper.currentAction?.run {
            if (this is JumpH5Action) {
                OperationActivity.startWithUrl(activity, h5Url)
            } else if (this is JumpH5ActivityAction) {
                OperationActivity.startWithReport(activity, reportId, reportScene, reportExtra)
            } else if (this is JumpRoomAction) {
                // Room actions go through RoomJoinDispatcher instead of starting an activity
                // directly.
                RoomJoinDispatcher.enterRoom(activity, channelId)
            } else if (this is JumpUserDetailAction) {
                NavigationUtil.openUserDetail(activity, userId)
            } else if (this is JumpPrivateChatAction) {
                PrivateChatActivity.start(activity, userId, userName, userAvatar)
            } else if (this is JumpGuildAction) {
                UnionDetailActivity.start(activity, guildId)
            } else if (this is JumpMainAction) {
                SystemMessageActivity.start(activity)
            } else if (this is JumpNoneAction) {
                DispatchOrderActivity.start(activity)
            }
            // The field is cleared even when no branch matched, so an action of an unlisted type
            // is dropped, not kept for a later call.
            PushActionMapper.currentAction = null
        }
    }
}
