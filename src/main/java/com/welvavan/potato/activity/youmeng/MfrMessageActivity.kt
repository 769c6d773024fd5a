/*
 * Handles a tapped push notification: onMessage reads the "body" extra as JSON, takes its nested
 * "extra" object, turns "pushType" into an int and the nested "custom" object into a parameter map
 * for PushActionMapper, runs handleOperation, then closes the activity.
 */
package com.welvavan.potato.activity.youmeng

import android.content.Intent
import android.util.Log
import app.push.action.PushActionMapper
import app.util2.handleOperation
import com.umeng.message.UmengNotifyClickActivity
import app.media.safeToInt
import org.json.JSONException
import org.json.JSONObject

class MfrMessageActivity : UmengNotifyClickActivity() {

    companion object {
        const val TAG = "MfrMessageActivity"
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val body = intent.getStringExtra("body")
        Log.d(TAG, "body:${body ?: "null"}")
        // A null or empty body skips all parsing and also skips finish(), so the activity stays
        // open.
        if (!body.isNullOrEmpty()) {
            try {
                val json = JSONObject(body)
                val extra = json.optString("extra","{}")
                val extraObj = JSONObject(extra)
                val type = extraObj.optString("pushType")
                // A pushType that safeToInt cannot convert gives null, so typeInt becomes 0.
                val typeInt = type.safeToInt() ?: 0
                val custom = extraObj.optString("custom","{}")
                val customObj = JSONObject(custom)
                val map = PushActionMapper.buildParamMap(typeInt, customObj)
                PushActionMapper.parseAction(map)
                handleOperation(this)
                finish()
            } catch (e: JSONException) {
                e.printStackTrace()
                finish()
            }
        }
    }
}
