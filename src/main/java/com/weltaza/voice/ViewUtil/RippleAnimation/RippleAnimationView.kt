/*
 * A seat tile for a voice room, inflated from layout_seat_new, that shows the occupant's name,
 * seat number, a tier badge, pulsing ripple rings and GIF, dice or emotion animations over the
 * avatar. The ripple effect uses four ring views, each with a looping animator kept in its tag,
 * and the isRippleAnimating flag stops a second start from restarting them. GIFs, dice frames and
 * emotions all share gifView and the isRandomEmotionAnimating flag, which blocks new content while
 * a random emotion or dice roll plays. Timed work is posted as task objects that receive this
 * view, which is why that state is internal. bindSeat should run before resetSeatNick or
 * setSeatNick, because both read bindSeatId.
 */
package com.weltaza.voice.ViewUtil.RippleAnimation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ripple.emotion.AnimationEndTask
import app.ripple.emotion.FrameAnimationTask
import app.ripple.emotion.PendingEmotion
import app.ripple.emotion.ShowEmojiTask
import app.ripple.emotion.StopRippleTask
import app.ripple.emotion.GifResources.getDiceMxDrawableByName
import app.ripple.emotion.GifResources.getDiceMxFramesByName
import app.ripple.emotion.GifResources.getGifDrawableByName
import app.util2.ScreenUtils
import app.util2.dpIntToPx
import app.util3.createRoundRect
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.http.model.room.EmotionAction
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

/**
 * 新版房间的 一麦 View
 *
 */
class RippleAnimationView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    val announcerID: ShapeableImageView

    val ivAvatarFrame: SimpleDraweeView

    private val announcerNameID: TextView

    val announcerProhibitView: ImageView

    val loveNumID: TextView

    private val tvAnnouncerSeatPosition: TextView

    private val tvAnnouncerRole: TextView

    private val rippleCircleLayout: RelativeLayout

    private val announcerCap: ImageView

    /**
     * GIFs, dice frames and emotions all draw into this one view, so only one of them can show at
     * a time.
     */
    internal val gifView: ImageView


    /**
     * Refreshed on every startRippleAnimation call, even when the rings are already running.
     */
    internal var rippleStartTime: Long = 0L
    internal var gifStartTime: Long = 0L
    /**
     * Only this class sets it to true, in startRippleAnimation; while it is false,
     * stopRippleAnimation does nothing.
     */
    internal var isRippleAnimating = false
    /**
     * While true, dice and plain GIFs are ignored, normal emotions are dropped, and non-normal
     * emotions are queued instead of shown.
     */
    internal var isRandomEmotionAnimating = false


    internal var gifIndex = 0

    internal val rippleCircleViews: ArrayList<RippleCircleView> = ArrayList()

    /**
     * Holds non-normal emotions, with their callbacks, that arrive while a random emotion is
     * playing; LinkedBlockingDeque keeps them in FIFO order and is thread-safe.
     */
    internal val mRandomEmotionActionQueue: Queue<PendingEmotion> = LinkedBlockingDeque()


    /**
     * A quarter of the screen width, used as the tile width before the view has been measured.
     */
    private val containerWidthPx: Int

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_seat_new, this)
        announcerID = view.findViewById(R.id.announcer)
        ivAvatarFrame = view.findViewById(com.welvavan.potato.R.id.iv_avatar_frame)
        announcerNameID = view.findViewById(R.id.announcer_name)
        announcerProhibitView = view.findViewById(R.id.announcer_prohibit)
        loveNumID = view.findViewById(R.id.lovenum)
        tvAnnouncerSeatPosition = view.findViewById(R.id.tv_announcer_seat_position)
        tvAnnouncerRole = view.findViewById(R.id.tv_announcer_user_role)
        rippleCircleLayout = view.findViewById(R.id.ripple_circle_layout)
        announcerCap = view.findViewById(R.id.announcer_cap)
        gifView = view.findViewById(R.id.gif_view)
        // Must be set before initView, because containerWidth falls back to it while width is
        // still 0 during construction.
        containerWidthPx = (ScreenUtils.getScreenWidth() * 0.25f).toInt()
        initView()
        // -1 equals MATCH_PARENT, so each ring fills ripple_circle_layout and is centred in it.
        val containerWidth = -1
        val containerHeight = -1
        val rippleLp = RelativeLayout.LayoutParams(containerWidth, containerHeight)
        rippleLp.addRule(RelativeLayout.CENTER_IN_PARENT)
        val duration = 3000

        // 3000 / 4 = 750 ms, so rings 0 to 3 start at 0, 750, 1500 and 2250 ms, and a new ring
        // appears every quarter of a cycle.
        val delayed = duration.toLong().div(4)
        for (index in 0..3) {
            val circleView = RippleCircleView(context, announcerID)
            rippleCircleLayout.addView(circleView, rippleLp)
            rippleCircleViews.add(circleView)
            // Each ring fades from opaque to transparent while it grows to 1.4 times its size,
            // then restarts forever.
            val rippleAnimator = ObjectAnimator.ofPropertyValuesHolder(
                circleView,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.4f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.4f)
            )
            rippleAnimator.duration = duration.toLong()
            rippleAnimator.startDelay = index * delayed
            rippleAnimator.repeatMode = ObjectAnimator.RESTART
            rippleAnimator.repeatCount = ObjectAnimator.INFINITE
            // startRippleAnimation casts the tag back to ObjectAnimator, so the tag must hold
            // nothing else.
            circleView.tag = rippleAnimator
            circleView.visibility = View.INVISIBLE
        }
    }

    /**
     * -1 means no seat is bound yet; seatName is then empty.
     */
    private var bindSeatId = -1

    companion object {
        /**
         * 三排麦位超出半屏高度时, 麦位需要额外增加的左右边距
         */
        fun getStatusOffset(): Int {
            // Estimates how far three rows of seats overflow half the screen. Each row is a
            // quarter of the width plus 8dp, and 64dp plus the status bar sits above them. At 1 px
            // per dp on a 1080x1800 screen with a 50px status bar: 114 + 278*3 - 900 = 48, which
            // is at least 30, so the result is 48/8 = 6. With a 2000px height the overflow is -52,
            // so the result is 0.
            val statusBarHeight = dpIntToPx(64) +
                    ScreenUtils.getStatusBarHeight()
            val offset = statusBarHeight +
                    ((ScreenUtils.getScreenWidth() * 0.25f).toInt() +
                            dpIntToPx(8)) * 3 -
                    (ScreenUtils.getScreenHeight() / 2f).toInt()
            if (offset < dpIntToPx(30)) return 0
            return (offset / 8f).toInt()
        }
    }

    private val seatName: String
        get() {
            // Seat 0 is the owner's seat and seat 8 is the boss seat; any id outside 0..8 yields
            // an empty label.
            return when (bindSeatId) {
                0 -> "房主麦"
                1 -> "一号麦"
                2 -> "二号麦"
                3 -> "三号麦"
                4 -> "四号麦"
                5 -> "五号麦"
                6 -> "六号麦"
                7 -> "七号麦"
                8 -> "老板位"
                else -> ""
            }
        }

    private val containerWidth: Int
        private get() = if (width <= 0) containerWidthPx else width

    private fun initView() {
        val statusOffset = getStatusOffset()
        // Margins are widened only when three rows overflow; otherwise the layout's own margins
        // stay.
        if (statusOffset > 0) {
            this.rippleCircleLayout.constraintLayoutParams().apply {
                marginStart = statusOffset + dpIntToPx(8)
                marginEnd = statusOffset + dpIntToPx(8)
            }

            this.announcerID.constraintLayoutParams().apply {
                marginStart = statusOffset + dpIntToPx(20)
                marginEnd = statusOffset + dpIntToPx(20)
            }
        }

        // The frame ring is 10% of the remaining width, capped at 12dp. For a 270px tile at 1 px
        // per dp with no offset: (270-40)*0.1 = 23, which is capped to 12. The frame margins
        // become 20-12 = 8 at the sides and 0 at the top, so the frame reaches 12 past the
        // avatar's 20dp inset.
        val circleFrameWidth = ((containerWidth - dpIntToPx(40) - statusOffset) * 0.1f).toInt()
            .let { if (it > dpIntToPx(12)) dpIntToPx(12) else it }
        this.ivAvatarFrame.constraintLayoutParams().apply {
            val marginHorizontal = statusOffset + dpIntToPx(20) - circleFrameWidth
            setMargins(marginHorizontal, dpIntToPx(12) - circleFrameWidth, marginHorizontal, 0)
        }

        this.loveNumID.background = createRoundRect(
            0,
            0,
            Color.parseColor("#4D0D0F10"),
            dpIntToPx(8)
        )
        this.tvAnnouncerRole.text =
            "房"
        this.tvAnnouncerRole.background = createRoundRect(
            0,
            0,
            Color.parseColor("#F89B29"),
            dpIntToPx(2)
        )
        this.tvAnnouncerSeatPosition.background = createRoundRect(
            0,
            0,
            Color.parseColor("#4DFFFFFF"),
            dpIntToPx(2)
        )
    }

    /**
     * Throws ClassCastException unless the view sits inside a ConstraintLayout.
     */
    private fun View.constraintLayoutParams(): ConstraintLayout.LayoutParams {
        return layoutParams as ConstraintLayout.LayoutParams
    }

    fun hideAnnouncerCap() {
        announcerCap.visibility = View.INVISIBLE
    }

    /**
     * 隐藏麦位号并显示麦位描述
     */
    fun resetSeatNick() {
        tvAnnouncerSeatPosition.visibility = View.GONE
        // Relies on bindSeat having set bindSeatId; before that the name becomes empty.
        announcerNameID.text = seatName
    }

    fun startRippleAnimation() {
        // Repeated calls never restart the running animators.
        if (!isRippleAnimating) {
            for (rippleView in rippleCircleViews) {
                rippleView.visibility = View.VISIBLE
                val animator = rippleView.tag as ObjectAnimator
                animator.start()
            }
            isRippleAnimating = true
        }
        rippleStartTime = System.currentTimeMillis()
    }

    fun stopRippleAnimation() {
        if (!isRippleAnimating) {
            return
        }
        // Stopping is deferred 2100 ms through StopRippleTask and is skipped entirely if the rings
        // never started.
        postDelayed(
            StopRippleTask(this),2100
        )
    }


    /**
     *  显示gif
     */
    fun showGif(gifKey: String) {
        gifViewShow(gifKey, null, null)
    }
    /**
     * 显示一麦位
     */
    fun bindSeat(seatId: Int) {
        bindSeatId = seatId
        tvAnnouncerSeatPosition.text = seatId.toString()
        // Only the owner seat (0) shows the role badge and so leaves 32dp instead of 16dp beside
        // the name; a 270px tile at 1 px per dp gives a 238 or 254 max width.
        tvAnnouncerRole.visibility =
            if (seatId == 0) View.VISIBLE else View.GONE
        (announcerNameID.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
            if (seatId == 0) containerWidth - dpIntToPx(32) else containerWidth - dpIntToPx(16)
        val paddingStart = paddingStart
        val paddingEnd = paddingEnd
    }

    fun setSeatNick(userName: String) {
        // The owner seat never shows its number label.
        if (bindSeatId != 0) {
            tvAnnouncerSeatPosition.visibility = View.VISIBLE
        }
        announcerNameID.text = userName
    }

    fun setAcquisitionsCap(isMinus: Boolean, loveNum: Int) {
        // isMinus wins over any count; otherwise tiers are checked from the highest down, so 35000
        // picks the 3w badge.
        if (isMinus) {
            announcerCap.setImageResource(R.drawable.room_seat_cap_minus_1)
        } else if (loveNum >= 100000) {
            //10w
            announcerCap.setImageResource(R.drawable.room_seat_cap_10w)
        } else if (loveNum >= 30000) {
            //3w
            announcerCap.setImageResource(R.drawable.room_seat_cap_3w)
        } else if (loveNum >= 10000) {
            //1w
            announcerCap.setImageResource(R.drawable.room_seat_cap_1w)
        } else if (loveNum >= 3000) {
            //3k
            announcerCap.setImageResource(R.drawable.room_seat_cap_3k)
        } else if (loveNum >= 1000) {
            announcerCap.setImageResource(R.drawable.room_seat_cap_1k)
        } else if (loveNum >= 66) {
            //66
            announcerCap.setImageResource(R.drawable.room_seat_cap_66)
        }
        // Below 66 the image is left as it was but hidden.
        if (loveNum < 66 && !isMinus) {
            announcerCap.visibility = View.INVISIBLE
        } else {
            announcerCap.visibility = View.VISIBLE
        }
    }

    /**
     *  显示gif
     */
    fun showGifWithNum(gifKey: String, drawableNum: Int?) {
        gifViewShow(gifKey, null, drawableNum)
    }


    /**
     * gif显示
     */
    private fun gifViewShow(gifKey: String, resultCallback: ((Int) -> Unit)?, drawableNum: Int?) {
        var isDice: Boolean = false//是否是骰子
        // A dice name is looked up first, where -1 means not found; otherwise the plain GIF table
        // is tried, and if both miss nothing is shown.
        var resId = getDiceMxDrawableByName(gifKey)
        if (resId == -1) {
            resId = getGifDrawableByName(gifKey)
        } else {
            isDice = true
        }
        if (resId == -1) return
        if (isDice) {
            //是否是骰子
            if (!isRandomEmotionAnimating) {
                isRandomEmotionAnimating = true
                gifIndex = 0
                animationPost(gifKey, gifView, 0, resultCallback, drawableNum)
            }
        } else {
            // A plain GIF is hidden again after 2500 ms through gifViewStopDelayed.
            if (!isRandomEmotionAnimating) {
                GlideUtils.shopGifOfGlide(context, resId, gifView)
                gifViewStopDelayed(2500)//延迟显示
            }
        }
        // Runs even when the content above was skipped because an animation was already playing.
        gifView.visibility = VISIBLE
    }


    /**
     * 延时
     */
    internal fun animationPost(
        gifKey: String,
        view: ImageView,
        num: Int,
        resultCallback: ((Int) -> Unit)?,
        drawableNum: Int?
    ) {
        //延时播放下一张图
        val frames = getDiceMxFramesByName(gifKey)
        // Each frame step is posted 80 ms after the last, on the image view, carrying the current
        // frame number.
        val delayTask = FrameAnimationTask(this, frames, num, gifKey, view, resultCallback, drawableNum)
        view.postDelayed(delayTask, 80)
    }

    /**
     * 延时删除Gif
     */
    internal fun gifViewStopDelayed(
        timeDelayed: Int,
        endRandomEmotionCallback: (() -> Unit)? = null
    ) {

        gifStartTime = System.currentTimeMillis()
        val animationEndTask = AnimationEndTask(this, timeDelayed, endRandomEmotionCallback)
        // Fires 100 ms after the requested time, so 2500 becomes 2600 ms; gifStartTime marks when
        // the schedule was made.
        gifView.postDelayed(animationEndTask, (timeDelayed + 100).toLong())
    }


    /**
     * 显示动画或者其它内容
     */
    fun showEmotion(action: EmotionAction, endRandomEmotionCallback: () -> Unit) {
        // emojiGifTime is in seconds, so 3 gives a 3000 ms display and a 3100 ms end post.
        if (action.isNormalEmotion) {
            if (!isRandomEmotionAnimating) {
                GlideUtils.shopEmotionOfGlide(gifView, action.emojiGif)
                gifViewStopDelayed(action.emojiGifTime.times(1000))
                gifView.visibility = View.VISIBLE
            }

        } else {
            if (!isRandomEmotionAnimating) {
                // The flag is set before showing, so any further non-normal emotion goes to the
                // queue until ShowEmojiTask runs after emojiGifTime seconds.
                isRandomEmotionAnimating = true
                GlideUtils.shopEmotionOfGlide(gifView, action.emojiGif)
                gifView.visibility = View.VISIBLE
                val endDelay = ShowEmojiTask(this, action, endRandomEmotionCallback)
                postDelayed(endDelay, action.emojiGifTime.times(1000L))
            } else {
                mRandomEmotionActionQueue.add(PendingEmotion(action, endRandomEmotionCallback))
            }
        }
    }


}
