/*
 * Routes an Activity into a voice room and finally launches RoomActivity with a join mode.
 * jumpRoom, handleJumpRoom and the companion's enterRoom compare the target with the room
 * service's current channel. They then return to it, create a room, or pass through the leave
 * warning, audio permission, lock check and optional password before joinRoom asks the room
 * service to join. The interaction object supplies every dialog, permission request and progress
 * hook, and the helper actions receive this dispatcher. ignoreLeaveRoomWarn and the error listener
 * are read during the flow, so set them before starting it.
 */
package app.room.join

import android.app.Activity
import android.content.Intent
import app.callback.ActivityTracker
import app.callback.LaunchMode
import app.channel.ServiceLocator
import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.bumptech.glide.util.Preconditions

class RoomJoinDispatcher(
    val context: Activity,
    internal val interaction: JoinRoomInteraction = SimpleJoinRoomInteraction(SimpleJoinRoomInteraction.ContentBuilder.newBuilder())
) {
    internal val TAG = "JoinRoomDispatcher"

    /**
     * When true, switching rooms skips showLeaveRoomWarnDialog and goes straight on; it defaults
     * to false, so the warning is shown.
     */
    private var ignoreLeaveRoomWarn: Boolean = false
    /**
     * Called with the failing channelId only when the room service reports an unsuccessful join,
     * not on permission denial or an abandoned dialog.
     */
    private var joinRoomErrorListener: ((channelId: String) -> Unit)? = null

    fun createRoom(followUserId: String = "") {
        if (interaction.requestAudioPermission(this@RoomJoinDispatcher.context, JoinRoomType.CREATE)) {
            startRoomActivity(LaunchMode.Create, followUserId)
        }
    }

    /**
     * Throws if no user is logged in, because of the non-null assertion.
     */
    private fun getLoggedUser() = getUserModel().loggedUser!!
    private fun getUserModel() = ServiceLocator.getUserModels()
    private fun getRoomService() = ServiceLocator.getRoomService()

    /**
     * 当前房间的房主是自己则回房间，否则创建房间（必要时先提示离开当前房间）
     */
    fun jumpRoom() {
        val channelInfo = getRoomService().getCurrentChannel()
        val ownerId = channelInfo?.ownerId
        if (ownerId == getLoggedUser().userId) {
            doReturnRoom()
        } else {
            // A null ownerId means there is no current channel, or one without an owner, so there
            // is nothing to leave and a room is created directly.
            when {
                ownerId == null -> createRoom()
                ignoreLeaveRoomWarn -> createRoom()
                else -> interaction.showLeaveRoomWarnDialog(context, JoinRoomType.CREATE) { createRoom() }
            }
        }
    }

    /**
     * 回房间
     */
    fun doReturnRoom() {
        if (interaction.requestAudioPermission(context, JoinRoomType.RETURN)) {
            startRoomActivity(LaunchMode.Return)
        }
    }


    /**
     * 加入房间失败回调
     */
    fun setJoinRoomErrorListener(listener: ((channelId: String) -> Unit)?) {
        joinRoomErrorListener = listener
    }


    /**
     * 加入房间前是否忽略离开当前房间的警告
     */
    fun setIgnoreLeaveRoomWarn(ignore: Boolean) {
        this.ignoreLeaveRoomWarn = ignore
    }

    /**
     * 执行入房流程
     * @param channelId 加入房间ID
     * @param isLocked 房间是否已上锁
     * @param followUserId 跟随入房移动到该用户
     */
    fun handleJumpRoom(channelId: String, isLocked: Boolean = false, followUserId: String) {
        Preconditions.checkNotNull(channelId)
        if (getRoomService().getCurrentChannel() != null) {
            val currentChannel = getRoomService().getCurrentChannel()
            when {
                // Asking for the room already joined only returns to it; the warning is used only
                // when leaving a different room.
                currentChannel!!.channelId == channelId -> doReturnRoom()
                ignoreLeaveRoomWarn -> handleJoinRequest(channelId, isLocked, followUserId)
                else -> interaction.showLeaveRoomWarnDialog(
                    context,
                    JoinRoomType.JOIN,
                    JoinRetryAction(this@RoomJoinDispatcher, channelId, isLocked, followUserId)
                )
            }
        } else {
            handleJoinRequest(channelId, isLocked, followUserId)
        }
    }

    internal fun handleJoinRequest(roomId: String, isLocked: Boolean, followUserId: String) {
        // If the user model's channel is this room, the flow creates instead of joining and passes
        // followUserId on to RoomActivity.
        if (getUserModel().getChannelModel()?.channelId == roomId) {
            createRoom(followUserId)
        } else if (interaction.requestAudioPermission(context, JoinRoomType.JOIN)) {
            checkRoomAndJoin(roomId, isLocked, followUserId)
        }
    }

    private fun checkRoomAndJoin(roomId: String, isLocked: Boolean, followUserId: String) {
        // Signals the start of the lock check before checkRoom, whose result goes to
        // RoomLockResultHandler together with roomId, followUserId and the caller's isLocked flag.
        interaction.requestRoomLockStatusStart(context)
        getRoomService().checkRoom(
            roomId,
            RoomLockResultHandler(
                this@RoomJoinDispatcher,
                roomId,
                followUserId,
                isLocked
            )
        )
    }

    internal fun promptLeaveRoomThenJoin(roomId: String, isLocked: Boolean, followUserId: String) {
        if (isLocked) {
            // A finishing Activity cannot host a dialog, so the tracker's current Activity is
            // used; if that is null, no dialog appears and the join stops here.
            val activity = if (context.isFinishing) ActivityTracker.getCurrentActivity() else context
            activity?.let {
                interaction.showInputPasswordDialog(
                    activity,
                    PasswordJoinAction(this@RoomJoinDispatcher, roomId, followUserId)
                )
            }
        } else {
            joinRoom(roomId, followUserId = followUserId)
        }
    }


    internal fun joinRoom(channelId: String, password: String? = null, followUserId: String) {
        interaction.requestJoinChannelStart(context)
        // requestJoinChannelEnd runs before the result is examined, so the progress hook ends on
        // both success and failure.
        getRoomService().joinRoom(channelId, password, followUserId) { isSuccess, msg ->
            interaction.requestJoinChannelEnd(context)
            if (isSuccess) {
                startRoomActivity(LaunchMode.Normal)
            } else {
                joinRoomErrorListener?.invoke(channelId)
                // Both branches toast msg, so the listed message is shown the same way as any
                // other failure.
                when (msg) {
                    "用户被该频道列入黑名单中" -> {
                        ToastUtils.showShort(msg)
                    }
                    else -> {
                        ToastUtils.showShort(msg)
                    }
                }
            }
        }
    }

    /**
     * REORDER_TO_FRONT brings an existing RoomActivity forward instead of stacking another one;
     * followUserId defaults to an empty string.
     */
    private fun startRoomActivity(method: LaunchMode, followUserId: String = "") {
        val intent = Intent(context, RoomActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("joinMethod", method.name)
        intent.putExtra("followUserId", followUserId)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Builds a one-off dispatcher with the default interaction and starts the handleJumpRoom
         * flow, so no error listener is attached.
         */
        fun enterRoom(
            context: Activity,
            channelId: String,
            isLocked: Boolean = false,
            followUserId: String = "",
            ignoreLeaveRoomWarn: Boolean = false
        ) {
            val dispatcher = RoomJoinDispatcher(context)
            dispatcher.setIgnoreLeaveRoomWarn(ignoreLeaveRoomWarn)
            dispatcher.handleJumpRoom(channelId, isLocked, followUserId)
        }
    }
}
