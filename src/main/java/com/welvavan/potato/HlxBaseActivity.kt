package com.welvavan.potato

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.channel.ResultCallback
import app.channel.ServiceLocator
import java.io.File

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

    fun <T : ViewDataBinding> bindContentView(@LayoutRes layoutId: Int): T =
        DataBindingUtil.setContentView(this, layoutId)

    fun setContentViewBinding(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)

    /** The content view bound as the screen's own binding class. */
    fun <T : ViewDataBinding> binding(@LayoutRes layoutId: Int): T = DataBindingUtil.setContentView(this, layoutId)

    fun <T : ViewDataBinding> getViewBinding(@LayoutRes layoutId: Int): T = binding(layoutId)
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataBinding(@LayoutRes layoutId: Int): T = bindContentView(layoutId) as T

    /** True when a user is signed in, so the screen may set itself up. */
    fun canInit(): Boolean = hasLoginToken()

    /** No user: back to the launcher, and this screen closes. */
    fun onInitDenied() {
        restartFromLauncher()
        finish()
    }

    open fun showLoading() = supportFragmentManager.showBaseLoading()

    fun showLoadingDialog() = showLoading()

    fun startProgress() = showLoading()

    open fun hideLoading() = supportFragmentManager.hideBaseLoading()

    fun hideLoadingDialog() = hideLoading()

    fun dismissLoading() = hideLoading()

    fun dismissLoadingDialog() = hideLoading()

    private var imageResult: ResultCallback<Any>? = null

    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val callback = imageResult ?: return@registerForActivityResult
        imageResult = null
        val input = uri?.let { runCatching { contentResolver.openInputStream(it) }.getOrNull() }
        if (input == null) {
            callback.onResult(ResultCallback.FAIL, null)
            return@registerForActivityResult
        }
        val file = File(cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        try {
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } catch (e: Exception) {
            callback.onResult(ResultCallback.FAIL, null)
            return@registerForActivityResult
        }
        // imgType 1: a user's avatar (the album's pictures are 2).
        ServiceLocator.getInstance().uploadFile(file, 1) { ok, url ->
            callback.onResult(if (ok) ResultCallback.SUCCESS else ResultCallback.FAIL, url)
        }
    }

    /** Picks a picture from the gallery and uploads it; the callback gets SUCCESS and its URL, or FAIL. */
    fun pickAndUploadImage(callback: ResultCallback<Any>) {
        imageResult = callback
        imagePicker.launch("image/*")
    }

    private var loadingToggledOn = false

    /** Each call flips the loading on or off: on by the first, off by the next, whatever hid it between. */
    fun toggleLoading() {
        loadingToggledOn = !loadingToggledOn
        if (loadingToggledOn) showLoading() else hideLoading()
    }
}
