/*
 * Shows the current room's play explanation in a dialog. onCreate builds the Dialog and
 * onCreateDialog fills it, so onCreate must run first or the lateinit field is unset. Text comes
 * from RoomManager's room info, with a fixed placeholder when the explanation is empty.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.weltaza.voice.R
import common.room.manager.RoomManager

/**
 *
 * 房间玩法
 *
 */
class RoomPlayExplainDialog : DialogFragment() {
    /**
     * 弹窗对象
     */
    private lateinit var roomPlayExplainDialog: Dialog

    /**
     * 玩法内容控件
     */
    private lateinit var PlayExplainText: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached to an activity.
        roomPlayExplainDialog = Dialog(activity!!, R.style.dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Taps on the outer layout and the close icon dismiss; the title's empty listener consumes
        // its own taps instead.
        roomPlayExplainDialog.setContentView(R.layout.dialog_room_play_explain)
        // 对话框布局
        roomPlayExplainDialog.findViewById<LinearLayout>(R.id.dialog_play_explain_window_Ll)
            .setOnClickListener { dismiss() }
        // 标题
        roomPlayExplainDialog.findViewById<TextView>(R.id.dialog_play_explain_title)
            .setOnClickListener { }
        // 关闭按钮
        roomPlayExplainDialog.findViewById<ImageView>(R.id.dialog_play_explain_close)
            .setOnClickListener { dismiss() }
        PlayExplainText = roomPlayExplainDialog.findViewById(R.id.dialog_play_explain_text)
        PlayExplainText.movementMethod = ScrollingMovementMethod.getInstance()
        // playInfo!! throws when the room info carries no play info.
        if (RoomManager.getRoomInfo().playInfo!!.explain.isEmpty()) {
            PlayExplainText.text = "(房主/管理员未设置玩法。)"
        } else {
            PlayExplainText.text = RoomManager.getRoomInfo().playInfo!!.explain
        }
        roomPlayExplainDialog.setCancelable(true)
        // The dialog prebuilt in onCreate is returned in place of the default one.
        return roomPlayExplainDialog
    }
}
