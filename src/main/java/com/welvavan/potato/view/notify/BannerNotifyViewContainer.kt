/*
 * Shows broadcast notices one at a time as a sliding banner. appendNotice queues supported
 * notices, and showNextNotice takes the oldest one, fills the banner and runs a slide-in, scroll
 * and fade animation whose end starts the next notice. A fling cancels the running animation and
 * plays a faster exit animation, which also moves on to the next notice. The jump button joins the
 * room of the notice on screen, when that notice has a channel.
 */
package com.welvavan.potato.view.notify

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.welvavan.potato.R
import com.welvavan.potato.jumpRoomBase.JoinRoomDispatcher
import app.util2.dp2px
import com.garlerix.model.BagBroadcast
import com.garlerix.model.Broadcast
import com.garlerix.model.RichTextBroadcast
import com.garlerix.model.SendGiftBroadcast

@SuppressLint("ClickableViewAccessibility")
class BannerNotifyViewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Layout params of the banner content inside its FrameLayout parent; createNotifyAnimation
     * changes their gravity for each notice.
     */
    private var lpNotifyView: FrameLayout.LayoutParams
    /**
     * Holds whichever animation is current, the notice animation or the exit animation.
     * appendNotice reads its running state to decide whether to start playback.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Queue of notices waiting to be shown. Notices are added at the end and removed from the
     * front.
     */
    private val pendingNotices: MutableList<Broadcast> = mutableListOf()
    /**
     * The notice on screen, read by the jump button. It is null once the queue has run dry.
     */
    private var showingNotice: Broadcast? = null
    private val mGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here makes dispatchTouchEvent turn the event into a cancel.
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            //滑动时直接结束当前播报
            cancelAnimationSet()
            playExitAnimation()
            return true
        }
    }
    private val mGestureDetector: GestureDetector
    private val joinRoomDispatcher: JoinRoomDispatcher
    /**
     * Width left for the text. showNextNotice must set it before createNotifyAnimation reads it.
     */
    private var textDisplayWidth: Int = 0

    private lateinit var bannerNotifyView: BannerNotifyView
    private lateinit var tvJump: TextView

    init {

        mGestureDetector = GestureDetector(context, mGestureListener)
        // The cast throws unless the view is inflated with an Activity context.
        joinRoomDispatcher = JoinRoomDispatcher(context as Activity)
        LayoutInflater.from(context).inflate(R.layout.layout_banner_notify_container, this, true)
        //内容位置只由动画控制，屏蔽手动滚动
        findViewById<HorizontalScrollView>(R.id.hsv).setOnTouchListener { _, _ -> true }

        bannerNotifyView = findViewById(R.id.present_msg_view)
        // This cast needs the banner's parent in the layout to be a FrameLayout.
        lpNotifyView = bannerNotifyView.layoutParams as FrameLayout.LayoutParams
        tvJump = findViewById(R.id.tv_jump)
        tvJump.setOnClickListener {
            val channelId = when (val notice = showingNotice) {
                is SendGiftBroadcast -> notice.channelId
                is BagBroadcast -> notice.channelId
                else -> null
            }
            if (channelId != null) {
                joinRoomDispatcher.joinRoom(channelId)
            }
        }

        isClickable = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When the detector takes the event, such as the last event of a fling, the event is
        // rewritten as a cancel. The children, including the jump button, then drop the gesture
        // instead of seeing a click.
        if (mGestureDetector.onTouchEvent(ev)) {
            //屏蔽抬起事件的子View 的点击事件
            ev?.action = MotionEvent.ACTION_CANCEL
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mGestureDetector.onTouchEvent(event)
    }

    fun setJoinRoomErrorListener(listener: ((channelId: String) -> Unit)?) {
        joinRoomDispatcher.setJoinRoomErrorListener(listener)
    }

    fun appendNotice(broadcast: Broadcast) {
        //送礼广播包含多个目标时，按目标拆成多条依次播报
        if (broadcast is SendGiftBroadcast) {
            // A gift to three targets becomes three queued copies, each with one target, shown in
            // order.
            broadcast.targets.forEach {
                pendingNotices.add(
                    broadcast.copy(
                        targets = listOf(it)
                    )
                )
            }
        } else if (broadcast is RichTextBroadcast || broadcast is BagBroadcast) {
            // Other broadcast types are dropped. They can still reach showNextNotice below, which
            // hides the view if the queue is empty.
            pendingNotices.add(broadcast)
        }
        // A running animation will pull the next notice when it ends, so playback is started only
        // when idle.
        if (animatorSet?.isRunning != true) {
            showNextNotice()
        }
    }

    private fun showNextNotice() {
        if (pendingNotices.isEmpty()) {
            visibility = GONE
            showingNotice = null
        } else {

            showingNotice = pendingNotices.removeAt(0)
            visibility = VISIBLE
            // The previous notice may have left the content scrolled, so the position is reset
            // before the new data is measured.
            bannerNotifyView.resetTranslationX()
            bannerNotifyView.fillViewData(showingNotice!!)
            when (showingNotice) {
                is SendGiftBroadcast -> {
                    val broadcast = showingNotice as SendGiftBroadcast
                    if (broadcast.channelId != null) {
                        // The text area is 40dp narrower when the jump button takes up room.
                        textDisplayWidth = dp2px(208)
                        tvJump.visibility = View.VISIBLE
                    } else {
                        textDisplayWidth = dp2px(248)
                        tvJump.visibility = View.GONE
                    }
                }
                is BagBroadcast -> {
                    val broadcast = showingNotice as BagBroadcast
                    if (broadcast.channelId != null) {
                        textDisplayWidth = dp2px(208)
                        tvJump.visibility = View.VISIBLE
                    } else {
                        textDisplayWidth = dp2px(248)
                        tvJump.visibility = View.GONE
                    }
                }
                else -> {
                    textDisplayWidth = dp2px(248)
                    tvJump.visibility = View.GONE
                }
            }
            animatorSet =
                    createNotifyAnimation(this, bannerNotifyView, bannerNotifyView.length)
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after onAnimationCancel. Without this flag, a fling
                // would advance the queue here and again in the exit animation, skipping a notice.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    //被取消时由退出动画接手，不在这里切换下一条
                    if (!canceled) {
                        showNextNotice()
                    }
                }
            })
            animatorSet?.start()
        }
    }

    private fun playExitAnimation() {
        //展示完成动画
        val overTranslation = ObjectAnimator.ofFloat(this, "translationX", -1000f)
        val overAlpha = ObjectAnimator.ofFloat(this, "alpha", 0f)
        animatorSet = AnimatorSet().apply {
            duration = 600
            playTogether(overTranslation, overAlpha)
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) {
                        showNextNotice()
                    }
                }
            })
            start()
        }
    }

    private fun cancelAnimationSet() {
        // Cancels only a running animation, so a fling between animations starts the exit
        // animation without a cancel.
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
        }
    }

    private fun createNotifyAnimation(rootView: View, presentMsgNotifyView: ViewGroup, length: Float): AnimatorSet {
        //进场动画
        val startSet = AnimatorSet()
        // Enters from 1000px to the right while alpha goes from 0.5 to 1, over one second.
        val enterTranslation = ObjectAnimator.ofFloat(rootView, "translationX", 1000f, 0f)
        val enterAlpha = ObjectAnimator.ofFloat(rootView, "alpha", 0.5f, 1f)
        startSet.duration = 1000
        startSet.playTogether(enterTranslation, enterAlpha)
        //隐藏动画
        val offsetX = textDisplayWidth - length
        val contentTranslationX: Float = if (offsetX > 0) {
            lpNotifyView.gravity = Gravity.CENTER
            0f
        } else {
            lpNotifyView.gravity = Gravity.CENTER_VERTICAL
            offsetX
        }
        val viewTranslation = ObjectAnimator.ofFloat(presentMsgNotifyView, "translationX", 0f, contentTranslationX)
        viewTranslation.duration = 8000
        // Fades the container out after the scroll. One notice takes 1000 + 8000 + 200 = 9200ms in
        // all.
        val viewAlpha = ObjectAnimator.ofFloat(rootView, "alpha", 1f, 0f)
        viewAlpha.duration = 200
        return AnimatorSet().apply {
            playSequentially(startSet, viewTranslation, viewAlpha)
        }

    }
}
