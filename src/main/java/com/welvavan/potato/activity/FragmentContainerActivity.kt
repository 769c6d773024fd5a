/*
 * Opens a screen that shows one of three user-related list fragments, chosen by an integer start
 * type passed in the intent along with a user id. Callers go through start, which writes both
 * extras. onCreate sets the layout and then init reads the extras back. The screen closes when the
 * id is missing or the type is unknown; otherwise the chosen fragment is placed in the container
 * view.
 */
package com.welvavan.potato.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util3.ToastUtils
import com.welvavan.potato.R
import com.welvavan.potato.fragment.myself.BrowseFragment
import com.welvavan.potato.fragment.myself.FanFragment
import com.welvavan.potato.fragment.myself.FollowFragment
import com.weltaza.voice.Activity.FrameActivity.BaseActivity

/**
 * Hosts the fan, follow or browse list fragment chosen by the start type.
 */
class FragmentContainerActivity : BaseActivity() {

    companion object {
        const val EXTRA_START_TYPE = "startType"
        const val TYPE_FAN = 0
        const val TYPE_FOLLOW = 1
        const val TYPE_BROWSE = 2
        const val USER_ID = "userId"

        fun start(activity: Activity, type: Int, userId: String) {
            val intent = Intent(activity, FragmentContainerActivity::class.java).apply {
                putExtra(EXTRA_START_TYPE, type)
                putExtra(USER_ID, userId)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        init()
    }

    private fun init() {
        val userId = intent.getStringExtra(USER_ID)
        // -1 is the default when no type extra was sent, and it matches no branch below, so the
        // when yields null.
        val startType = intent.getIntExtra(EXTRA_START_TYPE, -1)
        if (userId == null) {
            ToastUtils.showShort("userId为空！")
            finish()
            return
        }
        val fragment = when (startType) {
            TYPE_FAN -> FanFragment.newInstance(userId)
            TYPE_FOLLOW -> FollowFragment.newInstance(userId)
            // The browse list is built without the user id, unlike the fan and follow lists.
            TYPE_BROWSE -> BrowseFragment.newInstance()
            else -> null
        }
        if (fragment == null) {
            ToastUtils.showShort("未知跳转类型")
            finish()
            return
        }
        // replace rather than add leaves this fragment as the only one in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class ActionType
}
