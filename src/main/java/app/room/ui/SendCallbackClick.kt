package app.room.ui

import android.view.View
import app.channel.ResultCallback
import com.weltaza.voice.Activity.RoomActivity.SendLayout

class SendCallbackClick(private val layout: SendLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Does nothing while listener is unset. The arguments are passed through unchanged.
        layout.listener?.onResult(ResultCallback.SUCCESS, SendLayout.getSendType())
    }
}
