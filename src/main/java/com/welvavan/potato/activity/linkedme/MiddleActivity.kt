package com.welvavan.potato.activity.linkedme

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.push.action.PushActionMapper
import app.util2.handleOperation
import com.microquation.linkedme.android.LinkedME
import com.microquation.linkedme.android.util.LinkProperties

/**
 * 中间界面
 */
class MiddleActivity : AppCompatActivity() {

    companion object {
        const val TAG = "MiddleActivity"
    }

    /**
     * 首先从LinkProperties中读取数据，然后清除session[防止再次启动执行之前的参数]，再然后根据解析到的数据执行跳转
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent ?: return
        val linkProperties = intent.getParcelableExtra<LinkProperties>("lmLinkProperties") ?: return
        //清空LinkedMe数据
        try {
            val params = linkProperties.controlParams
            PushActionMapper.parseAction(params)
            // The link's control parameters go to the mapper before the session is cleared, so the
            // next launch cannot replay this link's parameters. Routing runs after both, and the
            // activity finishes whether or not any of these steps throws.
            LinkedME.getInstance().clearSessionParams()
            handleOperation(this)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }
}
