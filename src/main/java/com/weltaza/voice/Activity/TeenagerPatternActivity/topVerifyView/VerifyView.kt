/*
 * Shows a password-entry panel for teenager mode inside a FrameLayout. On construction it inflates
 * the dialog layout, sets the prompt, and prepares a red failure message that starts hidden. It
 * then builds a KeyBoardDelegate from the dot row, the keyboard layout and a
 * VerifyKeyboardListener that holds this view. updateDotsFor redraws the four progress dots to
 * match a digit count.
 */
package com.weltaza.voice.Activity.TeenagerPatternActivity.topVerifyView

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.keyboard.KeyBoardDelegate
import app.verify.VerifyKeyboardListener
import com.weltaza.voice.R

/**
 * The context is used to inflate the layout, and mCallback is exposed as a read-only property.
 */
class VerifyView(context: Context, val mCallback: () -> Unit) : FrameLayout(context) {
    val inputPassword = mutableListOf<Int>()
    init {
        View.inflate(context, R.layout.dialog_teenager_pattern_password, this)
        // The embedded newline splits the prompt over two lines, which ask for the teenager-mode
        // password to continue using the app.
        findViewById<TextView>(R.id.tv_hint).text="请输入青少年模式密码以继续\n使用应用程序"
        // The failure text is set up here once, so later code only has to toggle its visibility.
        findViewById<TextView>(R.id.tv_sub_hint).text="验证失败"
        findViewById<TextView>(R.id.tv_sub_hint).textSize=20f
        findViewById<TextView>(R.id.tv_sub_hint).setTextColor(Color.RED)
        // INVISIBLE rather than GONE keeps the message's space in the layout, so showing it later
        // does not move the dots or keyboard.
        findViewById<TextView>(R.id.tv_sub_hint).visibility= INVISIBLE
        // The empty run block adds nothing, so any wiring between keypad, dots and listener has to
        // happen in the delegate's constructor.
        KeyBoardDelegate(
            context,
            findViewById<LinearLayout>(R.id.ll_dot),
            findViewById(R.id.keyboard_layout),
            VerifyKeyboardListener(this)
         ).run { }

    }


    // Fills as many of the four dots as digits have been entered
    fun updateDotsFor(num: Int) {
        // Each branch sets all four dots, so no dot keeps a stale state. For example, 2 gives dot1
        // and dot2 bg_dot_input and dot3 and dot4 bg_dot_un_input. Counts outside 0..4 fall into
        // the empty else and leave the dots as they were.
        when (num) {
            4 -> {
                findViewById<View>(R.id.dot1).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot2).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot3).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot4).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
            }

            3 -> {
                findViewById<View>(R.id.dot1).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot2).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot3).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot4).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
            }
            2 -> {
                findViewById<View>(R.id.dot1).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot2).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot3).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
                findViewById<View>(R.id.dot4).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
            }
            1 -> {
                findViewById<View>(R.id.dot1).background =
                    resources.getDrawable(R.drawable.bg_dot_input)
                findViewById<View>(R.id.dot2).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
                findViewById<View>(R.id.dot3).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
                findViewById<View>(R.id.dot4).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
            }
            // Zero resets every dot to the empty drawable.
            0 -> {
                findViewById<View>(R.id.dot1).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
                findViewById<View>(R.id.dot2).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
                findViewById<View>(R.id.dot3).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
                findViewById<View>(R.id.dot4).background =
                    resources.getDrawable(R.drawable.bg_dot_un_input)
            }
            else ->{

            }

        }
    }


}
