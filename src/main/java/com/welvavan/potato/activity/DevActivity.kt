package com.welvavan.potato.activity

import account.DevBackClickListener
import account.DevBindingFactory
import account.DevDialogClickListener
import account.DevDismissClickListener
import account.DevGrayClickListener
import account.DevLogClickListener
import account.DevReleaseClickListener
import account.DevTestActivityClickListener
import account.DevTestEnvClickListener
import account.DevTestUrgentClickListener
import android.os.Bundle
import android.view.View
import app.databinding.ActivityDevBinding
import app.databinding.ActivityDevBindingImpl
import app.callback.LoadingHelper
import app.channel.AppSettings
import app.util3.ToastUtils
import com.example.netframe.NetFrameConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welvavan.potato.HlxBaseActivity
import com.weltaza.voice.R

/**
 * The environment screen: which server the app talks to (AppSettings' stored environment) and the
 * build. Picking another server signs out, because the user and token belong to the old one; the
 * new server is used from the next start of the app.
 */
class DevActivity : HlxBaseActivity() {
    private var cachedBinding: ActivityDevBinding? = null
    private val binding by lazy(DevBindingFactory(this))

    /** The screen's binding, made once from its layout, which becomes the content view. */
    fun findCachedViewDataBinding(layoutId: Int): ActivityDevBinding =
        cachedBinding ?: ActivityDevBindingImpl(null, layoutInflater.inflate(layoutId, null).also { setContentView(it) }).also { cachedBinding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setOnClickListener(DevBackClickListener(this))
        binding.buildTimeLayout.setOnClickListener(DevLogClickListener(this))
        binding.serverEnvLayout.setOnClickListener { showEnvironments() }
        binding.buildTimeText.text = app.config3.BuildConfig.VERSION_NAME
        showEnvironment()
    }

    private fun showEnvironment() {
        binding.serverEnvText.text = AppSettings.getServerEnvType().name
        binding.serverCurrentText.text = NetFrameConfig.getBaseUrl()
    }

    private fun showEnvironments() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.dialog_dev_environment)
        fun option(id: Int, listener: View.OnClickListener) = dialog.findViewById<View>(id)!!.setOnClickListener(listener)
        option(R.id.tv_env_test, DevDialogClickListener(this, dialog))
        option(R.id.tv_env_gray, DevGrayClickListener(this, dialog))
        option(R.id.tv_env_release, DevReleaseClickListener(this, dialog))
        option(R.id.tv_env_test_activity, DevTestActivityClickListener(this, dialog))
        option(R.id.tv_env_test_urgent, DevTestUrgentClickListener(this, dialog))
        option(R.id.tv_env_local, DevTestEnvClickListener(this, dialog))
        option(R.id.tv_env_cancel, DevDismissClickListener(this, dialog))
        dialog.show()
    }

    fun onEnvironmentChanged() {
        showEnvironment()
        restart()
    }

    /** Signs out of the old server and starts again from the launcher. */
    fun restart() {
        LoadingHelper.getInstance().logout()
        finish()
    }

    fun openLog() {
        ToastUtils.showShort(getString(R.string.dev_log_hint, filesDir.path))
    }
}
