package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.room.dialog.LockDialogDismissListener
import app.room.dialog.LockPasswordFocusRunnable
import app.room.dialog.LockPasswordTextWatcher
import app.room.dialog.LockSubmitClickListener
import app.room.dialog.RoomLockConfirm
import com.weltaza.voice.R

/**
 * The owner's lock setting: a 4-digit password that the room then asks of everyone who joins. It
 * is saved with the room's info (MainModel.lockRoom: operate 100, channelPwd).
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

    fun passwordInput(): EditText = passwordField

    companion object {
        fun updatePassword(dialog: RoomSetLockDialog, value: String) {
            dialog.password = value
        }

        fun getPasswordField(dialog: RoomSetLockDialog) = dialog.passwordField

        /** The lock's confirm (RoomLockConfirm): the password, once complete, locks the room. */
        fun handleLock(dialog: RoomSetLockDialog) = RoomLockConfirm(dialog)()
    }
}
