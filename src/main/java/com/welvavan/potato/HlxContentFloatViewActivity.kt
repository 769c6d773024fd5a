package com.welvavan.potato

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.room.join.RoomJoinDispatcher

/**
 * A screen over which the floating room-state view may show: while the user is still in a room
 * they left without exiting, and the settings' floating ball switch is on, the room's name floats
 * over the content and a tap goes back to the room. A screen that sets enableRoomStateFloatView to
 * false has the view removed whenever it comes to the front.
 */
abstract class HlxContentFloatViewActivity : HlxBaseActivity() {

    open val enableRoomStateFloatView: Boolean
        get() = true

    override fun onResume() {
        super.onResume()
        val channel = ServiceLocator.getRoomService().currentChannel()
        if (!enableRoomStateFloatView || channel == null || AppSettings.isFloatBallHidden()) {
            dismissFloatView(this)
            return
        }
        val content = findViewById<FrameLayout>(android.R.id.content) ?: return
        val view = content.findViewWithTag(FLOAT_VIEW_TAG) ?: TextView(this).apply {
            tag = FLOAT_VIEW_TAG
            setBackgroundResource(R.color.colorPotato)
            setTextColor(getColor(R.color.white))
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener { RoomJoinDispatcher(this@HlxContentFloatViewActivity).doReturnRoom() }
            content.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        }
        view.text = channel.channelName ?: channel.channelId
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
