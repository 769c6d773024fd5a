package app.room.join

import android.app.Activity
import android.content.Context

/**
 * Hooks for room join UI and permission flows.
 */
interface JoinRoomInteraction {

    /**
     * Requests audio permission for the specified join type.
     */
    fun requestAudioPermission(context: Activity, joinType: JoinRoomType): Boolean

    /**
     * Shows the leave warning dialog and triggers the callback after confirmation.
     */
    fun showLeaveRoomWarnDialog(context: Context, joinType: JoinRoomType, agreeWarn: () -> Unit)

    /**
     * Shows the password input dialog and returns the result via callback.
     */
    fun showInputPasswordDialog(context: Context, onResult: (String) -> Unit)

    /**
     * Hook called before starting a join operation.
     */
    fun requestJoinChannelStart(context: Context)

    /**
     * Hook called after completing a join operation.
     */
    fun requestJoinChannelEnd(context: Context)

    /**
     * Hook called before starting room lock operations.
     */
    fun requestRoomLockStatusStart(context: Context)

    /**
     * Hook called after completing room lock operations.
     */
    fun requestRoomLockStatusEnd(context: Context)
}
