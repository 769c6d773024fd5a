/*
 * Opens a web page in a hosted fragment: start packs the URL, an optional title and a toolbar
 * style into an Intent. onCreate reads them back, sets the status bar look, then places a
 * SimpleWebDialogFragment built from the same values. Back presses are passed on to that fragment.
 */
package com.weltaza.voice.Activity.SimpleWebActivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.welvavan.potato.R

class SimpleWebActivity : AppCompatActivity() {
    private var webUrl: String = ""
    private var title: String? = null
    private var toolbarStyle = STYLE_DEFAULT

    private fun statusBarTransparent(transparent: Boolean) {
        val window = window
        val decorView = window.decorView
        // Any style other than STYLE_DEFAULT counts as transparent, so STYLE_IMMERSIVE (3) lays
        // content out under the status bar just as STYLE_TRANSPARENT does. Otherwise the bar uses
        // dark icons on white. Assigning systemUiVisibility replaces all earlier flags.
        val flags =
            if (transparent) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = flags
        // Drawing system bar backgrounds must be on and translucency off for statusBarColor to
        // apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val color = if (transparent) Color.TRANSPARENT else Color.WHITE
        window.statusBarColor = color
    }

    private fun  initIntent() {
        // A missing URL becomes an empty string, and a missing title stays null.
        webUrl = intent.getStringExtra(URL) ?: ""
        title = intent.getStringExtra(TITLE)
        toolbarStyle = intent.getIntExtra(TOOLBAR_STYLE_KEY, STYLE_DEFAULT)
        val isTransparent = toolbarStyle != STYLE_DEFAULT
        statusBarTransparent(isTransparent)
    }

    private lateinit var fragment: SimpleWebDialogFragment
    private fun  initFragment() {
        fragment = SimpleWebDialogFragment.create(webUrl, title, toolbarStyle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not finish by default here; leaving is up to
        // back().
        fragment.back()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.weltaza.voice.R.layout.activity_new_simple_web)
        initIntent();
        initFragment()
    }

    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val TOOLBAR_STYLE_KEY = "toolbarStyle"
        const val STYLE_DEFAULT = 1
        const val STYLE_TRANSPARENT = 2
        const val STYLE_IMMERSIVE = 3
        fun start(
            context: Context,
            url: String,
            title: String? = null,
            type: Int = STYLE_DEFAULT
        ) {

            val intent = Intent(context, SimpleWebActivity::class.java)
            intent.putExtra(URL, url)
            if (title != null) {
                intent.putExtra(TITLE, title)
            }
            intent.putExtra(TOOLBAR_STYLE_KEY, type)
            context.startActivity(intent)
        }
    }

}
