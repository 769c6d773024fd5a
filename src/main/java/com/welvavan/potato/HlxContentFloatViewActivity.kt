package com.welvavan.potato

import android.app.Activity
import android.view.ViewGroup

/**
 * A screen over which the floating room-state view may show. A screen that sets
 * enableRoomStateFloatView to false has the view removed whenever it comes to the front.
 */
abstract class HlxContentFloatViewActivity : HlxBaseActivity() {

    open val enableRoomStateFloatView: Boolean
        get() = true

    override fun onResume() {
        super.onResume()
        if (!enableRoomStateFloatView) dismissFloatView(this)
    }

    companion object {
        /** Tag of the floating room-state view inside the activity's content frame. */
        const val FLOAT_VIEW_TAG = "room_state_float_view"

        @JvmStatic
        fun dismissFloatView(activity: Activity) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.findViewWithTag<android.view.View>(FLOAT_VIEW_TAG)?.let { content.removeView(it) }
        }
    }
}
