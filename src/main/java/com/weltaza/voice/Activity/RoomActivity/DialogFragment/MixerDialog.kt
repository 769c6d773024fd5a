/*
 * Shows a bottom-sheet mixer panel whose controls start from the values stored in AppSettings.
 * onCreate builds the Dialog, onCreateDialog fills it with the layout, binds the two switches, the
 * seek bar and its number label, and attaches the listeners. MixerSeekBarListener is handed this
 * fragment, and getVoiceProgressNum exposes the number label. onStart then pins the window to the
 * bottom edge with full width and no dim.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.weltaza.voice.R

import app.util2.ScreenUtils
import app.util2.ScreenUtils2
import app.channel.AppSettings
import app.room.dialog.GiftSwitchCheckedListener
import app.room.dialog.MixerSeekBarListener
import app.room.dialog.OtherSwitchCheckedListener

class MixerDialog : DialogFragment() {
    private lateinit var mixerDialog: Dialog
    private lateinit var earReturnSwitch : Switch
    private lateinit var reverberationSwitch : Switch
    private lateinit var voiceProgressBar : SeekBar
    private lateinit var voiceProgressNum : TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Dialog is built here because the fragment lifecycle calls onCreate before
        // onCreateDialog, and onCreateDialog uses this lateinit field without creating it.
        mixerDialog = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mixerDialog.setContentView(R.layout.fragment_room_mixer)

        earReturnSwitch = mixerDialog.findViewById(R.id.fragment_room_mixer_ear_return)
        reverberationSwitch = mixerDialog.findViewById(R.id.fragment_room_mixer_reverberation)
        voiceProgressBar = mixerDialog.findViewById(R.id.fragment_room_mixer_progress_bar)
        voiceProgressNum = mixerDialog.findViewById(R.id.fragment_room_mixer_progress_num)

        // 对ear_return等按钮和其他状态进行初始化
        earReturnSwitch.isChecked = AppSettings.isEarReturn()
        reverberationSwitch.isChecked = AppSettings.isReverberation()
        // The bar and its label read the same setting, so they start out showing the same value.
        voiceProgressBar.progress = AppSettings.getMusicVoice()
        voiceProgressNum.text  = AppSettings.getMusicVoice().toString()

        earReturnSwitch.setOnCheckedChangeListener(GiftSwitchCheckedListener)
        reverberationSwitch.setOnCheckedChangeListener(OtherSwitchCheckedListener)

        voiceProgressBar.setOnSeekBarChangeListener(MixerSeekBarListener(this))
        return mixerDialog
    }

    /**
     * The label is bound only in onCreateDialog, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getVoiceProgressNum() = voiceProgressNum

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the size and position are applied again after each stop and
        // restart.
        dialog?.let {
            val window = it.window
            window?.let { w ->
                val params = w.attributes
                // 设置宽度
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                // 设置高度
                params.height = ScreenUtils.dpIntToPx(180) + ScreenUtils2.getNavigationBarHeight(requireContext())
                params.gravity = Gravity.BOTTOM
                // 设置背景透明度
                params.dimAmount = 0f
                // 应用新的窗口参数
                w.attributes = params
            }
        }
    }
}
