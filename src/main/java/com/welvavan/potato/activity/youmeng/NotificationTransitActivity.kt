package com.welvavan.potato.activity.youmeng

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util2.handleOperation

/**
 * Opened when a push notification is tapped (PushManager.clickCallback): routes the action the
 * click stored in PushActionMapper from an activity, then closes.
 */
class NotificationTransitActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            // Started from the application context, so it needs a task of its own.
            context.startActivity(Intent(context, NotificationTransitActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOperation(this)
        finish()
    }
}
