/*
 * Hosts one FixPrivateChatFragment for the conversation named by the oid extra. onCreate runs init
 * only when isInitAllowed() is true; init reads the extras, finishes when oid is empty, and
 * otherwise adds or keeps the fragment under TAG. Back presses go to the fragment first. A new
 * intent with a different oid recreates the activity, while one with the same oid is passed on to
 * the fragment.
 */
package com.weltaza.voice.Activity.PrivateChatActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.welvavan.potato.R
import com.weltaza.voice.Activity.FrameActivity.BaseActivity
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class PrivateChatActivity : BaseActivity() {
    /**
     * Assigned in initIntent; a missing extra becomes an empty string.
     */
    private lateinit var oid: String
    private lateinit var oidIcon: String
    private lateinit var name: String

    private fun initIntent() {
        intent?.let {
            oid = it.getStringExtra(EXTRA_OID) ?: ""
            name = it.getStringExtra(NAME) ?: ""
            oidIcon = it.getStringExtra(EXTRA_OID_ICON) ?: ""
            // The elvis fallback means a missing oid arrives here as "", and that also ends the
            // activity.
            if (TextUtils.isEmpty(oid)) {
                finish()
            }
        } ?: finish()
    }

    private fun init() {
        initIntent()
        // finish() does not stop this method, so the check keeps a finishing activity from adding
        // a fragment.
        if (isFinishing) return
        initFragment()
    }

    private fun getFillPrivateFragment(): FixPrivateChatFragment? {
        val fragment = supportFragmentManager.findFragmentByTag(TAG)
        // Returns null when no fragment has TAG or the tagged one is of another type.
        if (fragment != null && fragment is FixPrivateChatFragment) {
            return fragment
        }
        return null
    }


    override fun onBackPressed() {
        val fillPrivateFragment = getFillPrivateFragment()
        // A null fragment gives null == true, which is false, so the default back handling runs.
        if (fillPrivateFragment?.hookOnBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    private fun initFragment() {
        // A fragment the manager restored for this same chat keeps its state; one restored for
        // another chat (recreate from onNewIntent) is replaced.
        if (getFillPrivateFragment()?.arguments?.getString(FixPrivateChatFragment.OID) == oid) return
        val item = FixPrivateChatFragment.newInstance(oid, name,oidIcon)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, item, TAG)
            .commit()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.weltaza.voice.R.layout.activity_new_private_chat)
        if (isInitAllowed()) {
            init()
        } else {
            onInitNotAllowed()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        // For example, with "a" open, a new "b" recreates the activity, while another "a" is
        // passed to the fragment; a missing extra becomes "", which never matches a non-empty oid.
        val oid = intent?.getStringExtra(EXTRA_OID) ?: ""
        if (oid != this.oid) {
            super.onNewIntent(intent)
            // The intent is replaced before recreate(), so the recreated instance reads the new
            // extras from getIntent().
            setIntent(intent)
            recreate()
        } else {
            getFillPrivateFragment()?.onNewIntentReturnOriginActivity()
        }
    }

    companion object {
        /**
         * Keys shared by start and initIntent.
         */
        const val EXTRA_OID = "oid"
        const val NAME = "name"
        const val EXTRA_OID_ICON = "oidIcon"
        const val TAG = "PrivateChatActivity"

        /**
         * Puts all three extras that initIntent reads.
         */
        fun start(context: Context, oid: String, name: String,oidIconUrl:String) {
            val intent = Intent(context, PrivateChatActivity::class.java)
            intent.putExtra(EXTRA_OID, oid)
            intent.putExtra(NAME, name)
            intent.putExtra(EXTRA_OID_ICON, oidIconUrl)
            context.startActivity(intent)
        }
    }
}
