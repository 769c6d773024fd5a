/*
 * Custom FrameLayout with a send-again frame animation and a button. Its child views are looked up
 * in onFinishInflate, so the layout must be inflated with those ids before playAnim or stopAnim
 * runs. playAnim shows the layout, restarts the animation and posts a delayed runnable. stopAnim
 * hides the layout and cancels that runnable. Each reports PLAY or STOP to the listener given to
 * setOnListener.
 */
package com.weltaza.voice.Activity.RoomActivity

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.channel.ResultCallback as Callback
import app.room.ui.SendCallbackClick
import app.room.ui.SendDisconnectRunnable
import com.weltaza.voice.R

class SendLayout : FrameLayout {
    companion object{
        var TAG="AppRewardLayout"
        /**
         * READY, PLAY and STOP are the Int codes passed to the listener.
         */
        var READY = 0x2
        var PLAY = 0x3
        var STOP = 0x4

        /** What the send-again button asks its listener for: one more send, from the READY state. */
        @JvmStatic
        fun getSendType() = READY
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    lateinit var sendmoreanim: ImageView
    lateinit var sendmorebutton: TextView

    private fun bindViews() {
        sendmoreanim=findViewById(R.id.sendmoreanim)
        sendmorebutton = findViewById(R.id.sendmorebutton)
        sendmorebutton.setOnClickListener(SendCallbackClick(this))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
    }

    /**
     * One runnable instance is kept, so that removeCallbacks can cancel its pending post.
     */
    var runnable:Runnable=SendDisconnectRunnable(this)
    fun playAnim() {
        visibility=View.VISIBLE
        // Cancelling before posting again leaves at most one pending run, so each call pushes the
        // deadline back: calls at 0 ms and 1000 ms fire only once, at 3600 ms.
        sendmoreanim.removeCallbacks(runnable)
        sendmoreanim.postDelayed (runnable,(1300*2).toLong())
        sendmoreanim.setBackgroundResource(R.drawable.anim_send)
        // Stopping before starting makes the animation restart from its first frame.
        animation = sendmoreanim.background as AnimationDrawable;
        animation?.stop()
        animation?.start();
        // Reports the animation state to the listener
        listener?.onResult(Callback.SUCCESS, PLAY)
    }

    fun stopAnim() {
        animation?.stop()
        visibility=View.GONE
        sendmoreanim.removeCallbacks(runnable)
        listener?.onResult(Callback.SUCCESS, STOP)
    }

    /**
     * Set by playAnim, so before the first playAnim, stopAnim has no animation to stop.
     */
    var animation: AnimationDrawable? = null
    var listener: Callback<Int>? = null
    /**
     * Passing null drops all later results.
     */
    fun setOnListener(callback: Callback<Int>?) {
        listener = callback
    }
}
