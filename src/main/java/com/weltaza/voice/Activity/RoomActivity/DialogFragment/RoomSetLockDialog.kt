package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.channel.ServiceLocator
import app.room.dialog.LockDialogDismissListener
import app.room.dialog.LockPasswordFocusRunnable
import app.room.dialog.LockPasswordTextWatcher
import app.room.dialog.LockResultToast
import app.room.dialog.LockSubmitClickListener
import app.util3.ToastUtils
import com.weltaza.voice.R

/**
 * The owner's lock setting: a 4-digit password that the room then asks of everyone who joins. It
 * is saved with the room's info (operate 100, channelPwd).
 */
class RoomSetLockDialog : DialogFragment() {
    private var password = ""
    private lateinit var passwordField: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_set_lock, container, false)
        passwordField = view.findViewById(R.id.et_lock_password)
        passwordField.addTextChangedListener(LockPasswordTextWatcher(this))
        view.findViewById<View>(R.id.tv_lock_submit).setOnClickListener(LockSubmitClickListener(this))
        view.findViewById<View>(R.id.tv_lock_cancel).setOnClickListener(LockDialogDismissListener(this))
        passwordField.post(LockPasswordFocusRunnable(this))
        return view
    }

    fun confirm() = handleLock(this)

    companion object {
        fun updatePassword(dialog: RoomSetLockDialog, value: String) {
            dialog.password = value
        }

        fun getPasswordField(dialog: RoomSetLockDialog) = dialog.passwordField

        /** Saves the password when it has its 4 digits; the room then counts as locked. */
        fun handleLock(dialog: RoomSetLockDialog) {
            if (dialog.password.length != 4) {
                ToastUtils.showShort(dialog.getString(R.string.room_password_hint))
                return
            }
            val channel = ServiceLocator.getRoomService().currentChannel() ?: return
            ServiceLocator.api().createChannelWithIcon(channel.avatarUrl ?: "", channel.channelId, channel.channelName ?: "",
                dialog.password, channel.coverUrl, channel.welcomingSpeech, channel.channelType, channel.gameName, channel.labels, { bean ->
                    ServiceLocator.getRoomService().applyChannel(bean)
                    LockResultToast(true, "")
                    dialog.dismissAllowingStateLoss()
                }, { LockResultToast(false, it) })
        }
    }
}
