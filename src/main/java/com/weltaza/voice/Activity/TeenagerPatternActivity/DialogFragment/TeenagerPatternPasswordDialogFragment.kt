/*
 * Runs the teenager-mode PIN pad. The mode comes from the arguments set by newInstance, the header
 * texts depend on it, and KeyBoardDelegate feeds keypad input to PinPadKeyListener. The PIN state
 * lives in private fields that outside listeners read and change through the companion's getters
 * and setters. Those listeners call updateDots to show how many digits were typed and submitPin to
 * send the password to the server, whose answer goes to ModeSwitchCallback.
 */
package com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.channel.AppSession
import app.keyboard.KeyBoardDelegate
import app.ui.teenager.dialog.ForgotPasswordClickListener
import app.ui.teenager.dialog.ModeSwitchCallback
import app.ui.teenager.dialog.PinPadKeyListener
import app.util3.ToastUtils
import com.weltaza.voice.R

/**
 * The teenager-mode PIN pad. Mode 1 sets a four-digit password twice and turns the mode on, mode 3
 * turns it off with the password, mode 2 asks for the password while the mode keeps the app locked.
 */
class TeenagerPatternPasswordDialogFragment : DialogFragment() {
    private var mode = 1
    /**
     * This starts true and changes only through setSettingPassword. The companion getters return
     * the digit lists themselves, not copies, so listeners fill and clear these very lists.
     */
    private var settingPassword = true
    private val firstPin = mutableListOf<Int>()
    private val confirmPin = mutableListOf<Int>()
    private val pin = mutableListOf<Int>()

    /**
     * This returns null before the view exists or after it is destroyed, and updateDots then
     * changes nothing.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_teenager_pattern_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws without an arguments bundle, and newInstance always sets one; a
        // bundle without the mode key gives 1.
        mode = requireArguments().getInt(MODE, 1)
        view.findViewById<TextView>(R.id.tv_hint).text = if (mode == 1) "设置数字密码" else "输入数字密码"
        val subHint = view.findViewById<TextView>(R.id.tv_sub_hint)
        if (mode == 1) {
            subHint.text = "开启青少年模式需先设置独立密码"
        } else {
            subHint.text = "忘记密码？"
            subHint.setOnClickListener(ForgotPasswordClickListener(this))
        }
        KeyBoardDelegate(requireContext(), view.findViewById(R.id.ll_dot), view.findViewById(R.id.keyboard_layout), PinPadKeyListener(this))
    }

    companion object {
        private const val MODE = "mode"
        private val DOTS = intArrayOf(R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4)

        fun newInstance(mode: Int) = TeenagerPatternPasswordDialogFragment().apply {
            arguments = Bundle().apply { putInt(MODE, mode) }
        }

        fun getMode(fragment: TeenagerPatternPasswordDialogFragment) = fragment.mode

        fun isSettingPassword(fragment: TeenagerPatternPasswordDialogFragment) = fragment.settingPassword

        fun setSettingPassword(fragment: TeenagerPatternPasswordDialogFragment, setting: Boolean) {
            fragment.settingPassword = setting
        }

        fun getFirstPin(fragment: TeenagerPatternPasswordDialogFragment) = fragment.firstPin

        fun getConfirmPin(fragment: TeenagerPatternPasswordDialogFragment) = fragment.confirmPin

        fun getPin(fragment: TeenagerPatternPasswordDialogFragment) = fragment.pin

        /** Fills as many dots as digits were typed. */
        fun updateDots(fragment: TeenagerPatternPasswordDialogFragment, count: Int) {
            // Dots at an index below count are filled and the rest are emptied. For example, count
            // 2 fills dot1 and dot2 and empties dot3 and dot4; 0 empties all four, and 4 or more
            // fills all four.
            DOTS.forEachIndexed { i, id ->
                fragment.findCachedViewById(id)?.setBackgroundResource(if (i < count) R.drawable.bg_dot_input else R.drawable.bg_dot_un_input)
            }
        }

        /** Turns teenager mode on (enable) or off with the password on the server. */
        fun submitPin(fragment: TeenagerPatternPasswordDialogFragment, userId: String, pin: String, enable: Boolean) {
            val callback = ModeSwitchCallback(fragment, enable)
            // Success reaches the callback as (true, "") and failure as (false, message), so
            // ModeSwitchCallback sees both outcomes through one call.
            AppSession.service.verifyPin(userId, pin, enable, { callback(true, "") }, { message -> callback(false, message) })
        }

        fun showMessage(fragment: TeenagerPatternPasswordDialogFragment, message: String) {
            ToastUtils.showShort(message)
        }
    }
}
