/*
 * Task that stops the send layout's animation and logs that continuous sending has ended.
 */
package app.room.ui

import app.logging.LogUtil as LogHelper
import com.weltaza.voice.Activity.RoomActivity.SendLayout

class SendDisconnectRunnable(private val layout: SendLayout) : Runnable {
    override fun run() {
        layout.stopAnim()
        LogHelper.log(SendLayout.TAG, "连送结束====>")
    }
}
