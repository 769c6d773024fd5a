package com.welvavan.potato.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.fragment.ApplyLogoffFragment
import com.weltaza.voice.R

/** Log off: the conditions and agreement (ApplyLogoffFragment), then the SMS code, then the cool-off countdown. */
class LogOffActivity : HlxBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logoff)
        if (savedInstanceState == null) showFragment(ApplyLogoffFragment.newInstance())
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }
}
