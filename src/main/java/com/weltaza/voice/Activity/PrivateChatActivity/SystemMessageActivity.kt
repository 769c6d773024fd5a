/*
 * Shows the system message list full-screen. start launches the activity, and onCreate puts a
 * SystemMessageFragment in mode 1 into the layout's frame.
 */
package com.weltaza.voice.Activity.PrivateChatActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.SystemMessageBinding
import com.welvavan.potato.HlxBaseActivity
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.SystemMessageFragment
import com.weltaza.voice.R

/** 系统消息: hosts SystemMessageFragment full-screen (mode 1). */
class SystemMessageActivity : HlxBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = bindContentView<SystemMessageBinding>(R.layout.activity_system_message)
        // After recreation the fragment manager restores the old fragment, so adding one again
        // would stack a second list on top of it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, SystemMessageFragment.newInstance(1))
                .commit()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemMessageActivity::class.java))
        }
    }
}
