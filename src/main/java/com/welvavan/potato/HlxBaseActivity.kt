package com.welvavan.potato

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's screens: a transparent status bar the content draws under, a loading dialog,
 * data-bound content views, and the check that a user is signed in before a screen sets itself up.
 */
abstract class HlxBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    /** Transparent status bar; the content lays out under it. */
    open fun setStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun bindContentView(@LayoutRes layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(this, layoutId)

    fun setContentViewBinding(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)

    /** True when a user is signed in, so the screen may set itself up. */
    fun canInit(): Boolean = hasLoginToken()

    /** No user: back to the launcher, and this screen closes. */
    fun onInitDenied() {
        restartFromLauncher()
        finish()
    }

    fun showLoading() = supportFragmentManager.showBaseLoading()

    fun showLoadingDialog() = showLoading()

    fun startProgress() = showLoading()

    fun hideLoading() = supportFragmentManager.hideBaseLoading()

    fun hideLoadingDialog() = hideLoading()

    fun dismissLoading() = hideLoading()

    fun dismissLoadingDialog() = hideLoading()

    /** Shows the loading dialog if it is hidden, hides it if it shows. */
    fun toggleLoading() {
        if (supportFragmentManager.isBaseLoadingShown()) hideLoading() else showLoading()
    }
}
