/*
 * Hosts one teen-mode screen, chosen by an integer type passed in the launch intent. start packs
 * the type as an extra, onCreate reads it back into the type field, and replaceFragment swaps in
 * the matching fragment. The same stored type decides whether the hardware back key is swallowed,
 * so it must be set before key events arrive. A white status bar with dark icons is applied
 * through the overridden setStatusBar.
 */
package com.weltaza.voice.Activity.TeenagerPatternActivity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.teenager.TeenagerPatternCloseListener
import com.weltaza.voice.Activity.FrameActivity.BaseActivity
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternEnableDialogFragment
import com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment.TeenagerPatternPasswordDialogFragment
import com.weltaza.voice.R

class TeenagerPatternActivity : BaseActivity() {

    companion object {
        const val EXTRA_DIALOG_TYPE = "dialog_type"
        const val TYPE_ENABLE               = 1
        const val TYPE_PASSWORD_CHECK       = 2
        const val TYPE_PASSWORD_CLOSE       = 3
        const val TYPE_PASSWORD_RESET       = 4

        /**
         * Reads the private type field for callers outside the class; it stays 0 until onCreate
         * runs.
         */
        fun getType(activity: TeenagerPatternActivity) = activity.type

        /**
         * Without an explicit type, the enable screen is opened.
         */
        fun start(context : Context, type : Int = TYPE_ENABLE) {
            with(Intent(context, TeenagerPatternActivity::class.java)) {
                putExtra(EXTRA_DIALOG_TYPE, type)
                context.startActivity(this)
            }
        }
    }

    private var type = 0

    override fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(resources.getColor(R.color.white))
            //设置状态栏字体颜色为黑色
            val decorView = window.getDecorView()
            // This sets the visibility flags to only the light-status-bar flag, which gives dark
            // icons on the white bar. Below API 23, neither the colour nor the icons change.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teenager_pattern)
        //初始化标题：
        findViewById<TextView>(R.id.tv_title).let { it.text = "青少年模式" }
        //初始化左上角返回键
        findViewById<ImageView>(R.id.iv_back).let { it.setOnClickListener(TeenagerPatternCloseListener(this)) }

        // A missing extra falls back to TYPE_ENABLE, so a plain launch intent shows the enable
        // screen.
        type = intent.getIntExtra(EXTRA_DIALOG_TYPE, TYPE_ENABLE)
        replaceFragment(type)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the system back key is consumed, and only for the close-password screen. The
        // top-left back image keeps its own listener.
        if (keyCode == KeyEvent.KEYCODE_BACK && type == TYPE_PASSWORD_CLOSE) {
            //禁止返回键
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Maps the type to a fragment. Types 2, 3 and anything else give password fragments created
     * with arguments 1, 2 and 3, so TYPE_PASSWORD_RESET (4) and unknown values such as 0 or 7 both
     * end at argument 3. The type field is not updated here and keeps the launch value.
     */
    fun replaceFragment(type : Int) {
        var fragment : Fragment
        when (type) {
            TYPE_ENABLE -> {
                fragment = TeenagerPatternEnableDialogFragment()
            }
            TYPE_PASSWORD_CHECK -> {
                fragment = TeenagerPatternPasswordDialogFragment.newInstance(1)
            }
            TYPE_PASSWORD_CLOSE -> {
                fragment = TeenagerPatternPasswordDialogFragment.newInstance(2)
            }
            else -> {
                fragment = TeenagerPatternPasswordDialogFragment.newInstance(3)
            }
        }

        this.supportFragmentManager.beginTransaction().run {
            // replace removes any fragment already in the container, and commit runs
            // asynchronously. The container id comes from another package's R class, not from this
            // module's R.
            replace(com.welvavan.potato.R.id.fragment_container, fragment)
            commit()
        }
    }


}
