/*
 * Hosts the dispatch fragment in a container of its own layout. It first asks the base class
 * whether it may initialise, and stops early otherwise.
 */
package com.welvavan.potato.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityDispatchOrderBinding
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.R
import com.welvavan.potato.fragment.order.DispatchOrderFragment

/**
 * 派单消息: the dispatch page (DispatchOrderFragment) as a screen of its own, from the message list
 * or a push.
 */
class DispatchOrderActivity : HlxBaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DispatchOrderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When denied, the layout is never inflated and onInitDenied decides what happens next.
        if (!canInit()) {
            onInitDenied()
            return
        }
        val binding: ActivityDispatchOrderBinding = bindContentView(R.layout.activity_dispatch_order)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, DispatchOrderFragment.newInstance(1))
                .commitAllowingStateLoss()
        }
    }
}
