package com.weltaza.voice.Activity.FrameActivity

import android.content.Intent
import app.config3.LoginTypes
import app.util3.ToastUtils
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.weltaza.voice.Other.event.CodeEvent
import com.weltaza.voice.R
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.hideBaseLoading
import com.welvavan.potato.showBaseLoading
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * A screen that signs in with QQ: startQQAuth asks the QQ SDK for authorization, and its access
 * token is posted as a CodeEvent (QQ_CODE), which the screen's own subscriber turns into a login.
 * prepareAuth/hideAuthLoading show and hide the loading dialog around any third-party auth. It is a
 * HlxBaseActivity, as the login screen's avatar picker takes it for one.
 */
open class QQAuthActivity : HlxBaseActivity() {

    // The code names no QQ app id; the SDK stand-in of stubs/ does not use it.
    private val tencent: Tencent by lazy {
        Tencent.createInstance("", applicationContext, "$packageName.fileprovider")
    }

    private val qqAuthListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            hideAuthLoading()
            val token = JSONObject(response.toString()).optString("access_token")
            EventBus.getDefault().post(CodeEvent(LoginTypes.QQ_CODE_TYPE, token))
        }

        override fun onError(error: UiError) {
            hideAuthLoading()
            ToastUtils.showShort(error.errorMessage)
        }

        override fun onCancel() {
            hideAuthLoading()
            ToastUtils.showShort(resources.getString(R.string.auth_cancel))
        }

        override fun onWarning(code: Int) {
        }
    }

    fun prepareAuth() = supportFragmentManager.showBaseLoading()

    fun hideAuthLoading() = supportFragmentManager.hideBaseLoading()

    fun startQQAuth() {
        prepareAuth()
        tencent.login(this, "all", qqAuthListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, qqAuthListener)
    }
}
