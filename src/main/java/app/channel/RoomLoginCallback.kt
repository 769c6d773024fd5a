/*
 * Reports the outcome of a Zego room login to a (success, message) callback after logging the raw
 * error code.
 */
package app.channel

import app.logging.LogUtil
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback
import org.json.JSONObject

class RoomLoginCallback(
    private val zegoAudioClient: ZegoAudioClient,
    private val callback: (Boolean, String) -> Unit
): IZegoRoomLoginCallback {
    override fun onRoomLoginResult(errorCode: Int, extendedData: JSONObject?) {
        LogUtil.debug(tag = zegoAudioClient.getTag(), text = "loginRoom: $errorCode")
        // Code 0 gives (true, empty message); any other code gives false with a fixed failure
        // text.
        if (errorCode == 0) callback(true, "") else callback(false, "登录房间失败")
    }
}
