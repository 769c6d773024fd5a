/*
 * Makes a window's status bar transparent, with the content laid out beneath it.
 */
package com.weltaza.voice.util

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

object WindowHelper {
    /** Lays the content under a transparent status bar. */
    @JvmStatic
    fun setStatusBarTransparent(window: Window) {
        // The translucent flag is cleared and bar backgrounds are enabled so that statusBarColor,
        // set below, takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
