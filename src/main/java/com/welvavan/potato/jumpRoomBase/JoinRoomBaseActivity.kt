/*
 * Routes a request to open a voice room by channel id through a microphone permission check, then
 * to one of four outcomes: returning to the current room, confirming a switch away from it,
 * creating the user's own room, or looking up the lock status. handleJumpRoom is the entry point.
 * It saves the channel id in _mChannelId so that onRequestPermissionsResult can run the same call
 * again once the grant arrives. Lookup and join results go to listeners from app.common.core.join,
 * which receive this activity and the channel id, and startProgress runs before each network
 * request.
 */
package com.welvavan.potato.jumpRoomBase

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import app.common.core.join.ConfirmCancelCallback
import app.common.core.join.JoinRoomDialogCallback
import app.common.core.join.JoinRoomLookupListener
import app.common.core.join.JoinRoomResultListener
import app.room.model.action.RoomAction
import app.service.client.ApiClient
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.Activity.MainActivity.DialogFragment.InputPasswordDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.ViewUtil.SelectDialog

abstract class JoinRoomBaseActivity: HlxBaseActivity() {
    /**
     * Channel id from the latest handleJumpRoom call. It stays empty until then and is read back
     * after the permission prompt.
     */
    private var _mChannelId = ""

    // 申请权限，100001 为麦克风权限请求码
    private fun requestAudioPermission(): Boolean {
        // Returns true only if the grant already exists. Otherwise it starts the system prompt and
        // returns false, so the caller stops here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                100001)
            return false
        } else {
            return true
        }
    }

    // 显示输入密码提醒
    private fun showInputPasswordDialog(onResult: (String)->Unit) {
        InputPasswordDialog(this, onResult = onResult).show()
    }

    // 实际创建房间
    private fun doCreateRoom() {
        RoomActivity.start(AppConfig.context, RoomAction.Create)
    }
    // 实际回到房间
    private fun doReturnRoom() {
        RoomActivity.start(AppConfig.context, RoomAction.Return)
    }

    // 房间跳转基础逻辑
    private fun jumpRoom(channelId: String) {
        // 进入房间，判断房间类型
        val myChannel = ApiClient.userService().ownChannel()
        // With the safe call, a null own channel never equals the id, so a user without an own
        // room always goes to the lock lookup.
        if (myChannel?.channelId == channelId) {
            // 自己创建的房间，直接创建
            doCreateRoom()
        } else {
            // 获取房间锁定状态
            obtainRoomLockStatusRequest(channelId)
        }
    }

    // 实际执行房间加入
    private fun doJoinRoom(channelId: String, password: String? = null) {
        startProgress()
        // The listener receives this activity, the channel id and the password that was sent, and
        // a null password means the join is tried without one.
        ApiClient.roomService().joinRoom(channelId, password, JoinRoomResultListener(this, channelId, password))
    }

    // 获取房间锁定状态
    private fun obtainRoomLockStatusRequest(channelId: String) {
        startProgress()
        ApiClient.roomService().queryRoomLockStatus(channelId, JoinRoomLookupListener(this, channelId))
    }

    // 提示退出原房间
    private fun showLeaveRoomWarnDialog(agreeWarn: ()->Unit) {
        val confirm = ConfirmCancelDialog.newInstance("进入这个房间，将退出原来的房间")
        confirm.setListener(ConfirmCancelCallback(confirm, agreeWarn))
        // The dialog is shown with an empty tag. agreeWarn runs through ConfirmCancelCallback,
        // which is also handed the dialog.
        confirm.show(supportFragmentManager, "")
    }

    // 房间跳转
    fun handleJumpRoom(channelId: String) {
        _mChannelId = channelId

        // When the prompt is shown, this call ends without doing anything, and the flow resumes in
        // onRequestPermissionsResult.
        if (requestAudioPermission()) {
            // 检测是否已经在房间中
            val myChannel = ApiClient.roomService().currentChannel()
            // Being in a different room needs a confirmation first, while being in no room goes
            // straight to jumpRoom.
            if (myChannel != null) {
                if (myChannel.channelId == channelId) {
                    // 回到当前所在的房间
                    doReturnRoom()
                } else {
                    // 进入其它房间
                    showLeaveRoomWarnDialog(JoinRoomDialogCallback(this, channelId))
                }
            } else {
                jumpRoom(channelId)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass.
        if (requestCode == 100001) {
            var authed = false
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the first result is checked, because RECORD_AUDIO is the only permission
                // requested.
                authed = true
            }
            if (authed) {
                // The call runs again with the saved id, so the now-granted check passes and
                // routing continues.
                handleJumpRoom(_mChannelId)
            } else {
                // A denial shows a notice that cannot be dismissed by cancelling, and no retry
                // follows.
                SelectDialog(this, cancelable = false, showCancel = true)
                    .setMessage("不授权麦克风权限，将无法进入房间")
                    .setConfirmText("知道了")
                    .show()
            }
        }
    }
}
