/*
 * Makes a window draw edge to edge behind a transparent status bar and a white navigation bar.
 */
package app.media

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 全屏管理
 */
class FullScreenUtil {
    companion object {
        fun setFullScreen(window: Window) {
            // The translucent flags must be cleared, because while they are set the system ignores
            // the bar colours set below.
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            val decorView = window.getDecorView();
            // Lets content extend under both bars while they stay visible; the stable flag keeps
            // insets fixed when the bars toggle.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // Needed for the status and navigation bar colours to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏以及导航栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            // 设置底部导航栏颜色为白色
            window.navigationBarColor = Color.WHITE
        }
    }
}
