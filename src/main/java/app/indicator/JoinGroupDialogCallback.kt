/*
 * Adapts room joining to MainActivity. It asks for confirmation in a confirm-cancel dialog before
 * leaving the current room, and it shows or hides the activity's loading indicator around join and
 * lock-status requests. The dialog's text comes from the first content builder, while the second
 * is handed to the superclass constructor.
 */
package app.indicator

import android.content.Context
import app.room.join.JoinRoomType as JoinType
import app.room.join.SimpleJoinRoomInteraction as RoomJoinInteraction
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class JoinGroupDialogCallback(private val activity: MainActivity,
    private val callbacks: RoomJoinInteraction.ContentBuilder, private val callbacks2: RoomJoinInteraction.ContentBuilder) : RoomJoinInteraction(callbacks2) {

    override fun showLeaveRoomWarnDialog(context : Context, joinType : JoinType, agreeWarn : () -> Unit) {
        var tips : String = when (joinType) {
            JoinType.JOIN -> callbacks.joinConflictTip
            JoinType.CREATE -> callbacks.createConflictTip
            // RETURN has no conflict tip, so in that case the dialog opens with empty text.
            JoinType.RETURN -> ""
        }

        var dialog = ConfirmCancelDialog.newInstance(tips)
        // agreeWarn runs only if the user confirms.
        dialog.setListener(DialogCallback(dialog, agreeWarn))
        dialog.show(activity.getSupportFragmentManager(), "")

    }

    override fun requestJoinChannelStart(context : Context) {
        activity.showLoading()
    }

    override fun requestRoomLockStatusStart(context : Context) {
        activity.showLoading()
    }

    override fun requestJoinChannelEnd(context : Context) {
        activity.dismissLoading()
    }

    override fun requestRoomLockStatusEnd(context : Context) {
        activity.dismissLoading()
    }
 }
