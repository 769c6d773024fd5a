/*
 * Queues incoming banners and shows them one at a time as an animated overlay, with banners sent
 * by the logged-in user taken ahead of everyone else's. appendBanner files a banner into one of
 * two deques and calls checkQueue, which polls one and posts a BannerShowTask to the main
 * executor; updateUI then lays out the top, left and right function icons, works out how much
 * width the text may use and loads the background, as an SVGA entity through the shared parser or
 * as a file on the disk-IO executor. The load handler calls one of the playEnterAnimationFor…
 * methods, which run enter, text and exit animations in sequence. The helper tasks and listeners
 * are given this view and reach it through the internal hooks at the end of the class.
 * isBannerPlaying is the shared gate: it must be cleared before checkQueue will start another
 * banner.
 */
package com.welvavan.potato.view.notify

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.util.NavigationUtil
import app.channel.ServiceLocator
import app.ui.view.notify.BannerCacheTask
import app.ui.view.notify.BannerFunctionClickListener
import app.ui.view.notify.BannerFunctionClickListenerAlt1
import app.ui.view.notify.BannerFunctionClickListenerAlt2
import app.ui.view.notify.BannerGestureListener
import app.ui.view.notify.BannerShowTask
import app.ui.view.notify.HideAnimListener
import app.ui.view.notify.ImageCoverAnimListener
import app.ui.view.notify.ImageLoadResultHandler
import app.ui.view.notify.SvgaCoverAnimListener
import app.ui.view.notify.SvgaLoadListener
import app.ui.view.notify.TouchConsumer
import app.ui.view.notify.VideoLoadResultHandler
import com.welvavan.http.model.banner.Banner
import com.welvavan.http.model.banner.BannerFunction
import com.welvavan.potato.R
import app.room.join.RoomJoinDispatcher
import app.util2.AppExecutors
import app.util2.ScreenUtils
import com.welvavan.potato.util.image.loadImage as load4
import app.util2.isDestroyState
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.LinkedBlockingDeque

/**
 * The constructor runs init, which casts the context to Activity, so this view only works when
 * inflated with an Activity context.
 */
class BannerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only one of the two cover views is used per banner: the SVGA view for SVGA backgrounds, the
     * ImageView otherwise. resetUI hides both.
     */
    private lateinit var sivBannerCover: SVGAImageView
    private lateinit var ivBannerCover: ImageView

    private lateinit var hsvBannerContainer: HorizontalScrollView
    private lateinit var bannerContent: BannerContentView
    private lateinit var ivTop: ImageView
    private lateinit var ivLeft: ImageView
    private lateinit var ivRight: ImageView

    private lateinit var ivTopBubble: ImageView
    private lateinit var ivLeftBubble: ImageView
    private lateinit var ivRightBubble: ImageView

    private lateinit var shareParser: SVGAParser

    /**
     * Cached from bannerContent in init. getTextAnimatorSet changes its gravity to centre text
     * that fits or to left-align text that scrolls, and resetUI puts it back to CENTER_VERTICAL.
     */
    private lateinit var bannerContentLayoutParams: FrameLayout.LayoutParams

    /**
     * The last animator set started, kept so that cancelAnimation can reach it.
     */
    private var runningAnimatorSet: AnimatorSet? = null
    /**
     * Written through setAnimating and read by isAnimating. While it is true, cancelAnimation
     * leaves the running set alone.
     */
    private var animatorSetIsCancel = false
    private var isBannerPlaying = false

    private lateinit var joinRoomDispatcher: RoomJoinDispatcher

    /**
     * Two dp36 margins are taken off the text width. dp24 is taken off for each left or right icon
     * and is also the starting text offset after a left icon.
     */
    private val dp36 = ScreenUtils.dpIntToPx(36)
    private val dp24 = ScreenUtils.dpIntToPx(24)

    /**
     * Read again on every access, and null when no user is logged in.
     */
    private val myUserId
        get() = ServiceLocator.getUserModel().getLoggedUser()?.userId
    /**
     * FIFO queues through add and poll. The blocking deques let appendBanner run on any thread.
     */
    private val myBanners: LinkedBlockingDeque<Banner> = LinkedBlockingDeque()
    private val otherBanners: LinkedBlockingDeque<Banner> = LinkedBlockingDeque()
    private val mGestureListener = BannerGestureListener(this)
    private val mGestureDetector = GestureDetector(context, mGestureListener)

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Cancels only a set that is still running and has not already been flagged as cancelled, so
     * the set is never cancelled twice.
     */
    private fun cancelAnimation() {
        runningAnimatorSet?.let {
            if (it.isRunning && !animatorSetIsCancel) {
                it.cancel()
            }
        }
    }

    /**
     * The flag is set before polling, so a re-entrant call returns at once. With both queues empty
     * the view hides and the flag is cleared again. Example: two banners from others are queued
     * and then one of the user's own arrives; the user's own banner is shown next.
     */
    private fun checkQueue() {
        if (isBannerPlaying) {
            return
        }
        isBannerPlaying = true

        myBanners.poll()?.let { showBanner(it); return }
        otherBanners.poll()?.let { showBanner(it); return }

        visibility = View.GONE
        isBannerPlaying = false
    }

    /**
     * Slides the view 1000 px to the left while fading it out over 600 ms. HideAnimListener
     * handles the end.
     */
    private fun playExitAnimation() {
        val translationXAnim = ObjectAnimator.ofFloat(this, "translationX", -1000f)
        val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 600L
        animatorSet.playTogether(translationXAnim, alphaAnim)
        animatorSet.addListener(HideAnimListener(this))
        runningAnimatorSet = animatorSet

        animatorSet.start()
    }

    /**
     * Returns every widget to its pre-updateUI state. stopAnimation(true) also clears the SVGA
     * drawable, and the click listeners are dropped so that a stale function cannot fire on the
     * next banner.
     */
    private fun resetUI() {
        visibility = View.GONE
        translationX = 0f

        sivBannerCover.stopAnimation(true)
        sivBannerCover.visibility = View.GONE
        ivBannerCover.visibility = View.GONE

        bannerContentLayoutParams.gravity = Gravity.CENTER_VERTICAL
        bannerContent.resetUI()

        ivTop.visibility = View.GONE
        ivTop.setOnClickListener(null)
        ivLeft.visibility = View.GONE
        ivLeft.setOnClickListener(null)
        ivRight.visibility = View.GONE
        ivRight.setOnClickListener(null)

        ivTopBubble.visibility = View.GONE
        ivLeftBubble.visibility = View.GONE
        ivRightBubble.visibility = View.GONE
    }

    /**
     * When the detector consumes the event, the event is rewritten to ACTION_CANCEL before the
     * children receive it. A child, such as an icon, then abandons its press instead of also
     * handling the gesture as a click.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (mGestureDetector.onTouchEvent(ev)) {
            ev?.action = MotionEvent.ACTION_CANCEL
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Touches that reach this view itself go only to the gesture detector. Its return value
     * decides whether the gesture continues.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mGestureDetector.onTouchEvent(event)
    }

    /**
     * Forwards to the dispatcher created in init.
     */
    fun setJoinRoomErrorListener(listener: (channelId: String) -> Unit) {
        joinRoomDispatcher.setJoinRoomErrorListener(listener)
    }

    /**
     * Posting to the main executor lets appendBanner be called from a background thread while the
     * UI work still runs on the main thread.
     */
    private fun showBanner(banner: Banner) {
        AppExecutors.getMain().execute(BannerShowTask(this, banner))
    }

    private fun updateUI(banner: Banner) {
        var leftHasIcon = false
        // Example: a 1080 px screen at density 3 gives 918 − 2·108 = 702 px. A left icon takes off
        // 72 more (630), and a right icon takes off another 72 (558).
        var maxTextDisplayWidth = ScreenUtils.getScreenWidth() * 0.85f - dp36 * 2
        banner.functions.let { fs ->
            fs.forEach {
                // Functions whose position matches none of the three constants are ignored.
                when (it.position) {
                    POSITION_TOP -> {
                        // return@forEach skips only this function. The rest of the list is still
                        // processed.
                        if (functionLinkValueIsCurrentRoom(it)) {
                            return@forEach
                        }
                        ivTop.load4(it.imgUrl, placeholder = R.mipmap.ic_launcher_round)
                        // Each listener captures the width and leftHasIcon as they stand at that
                        // moment, so the values it gets depend on where the function sits in the
                        // list relative to any left or right function.
                        ivTop.setOnClickListener(BannerFunctionClickListener(it, this, maxTextDisplayWidth, leftHasIcon))
                        ivTop.visibility = View.VISIBLE
                        if (!it.bubbleUrl.isNullOrBlank()) {
                            ivTopBubble.load4(it.bubbleUrl)
                            ivTopBubble.visibility = View.VISIBLE
                        }
                    }

                    POSITION_LEFT -> {
                        if (functionLinkValueIsCurrentRoom(it)) {
                            return@forEach
                        }
                        ivLeft.load4(it.imgUrl)
                        ivLeft.setOnClickListener(BannerFunctionClickListenerAlt1(it, this, maxTextDisplayWidth, leftHasIcon))
                        ivLeft.visibility = View.VISIBLE
                        if (!it.bubbleUrl.isNullOrBlank()) {
                            ivLeftBubble.load4(it.bubbleUrl)
                            ivLeftBubble.visibility = View.VISIBLE
                        }
                        // Left and right icons take width away from the text, but a top icon does
                        // not.
                        maxTextDisplayWidth -= dp24
                        leftHasIcon = true
                    }

                    POSITION_RIGHT -> {
                        if (functionLinkValueIsCurrentRoom(it)) {
                            return@forEach
                        }
                        ivRight.load4(it.imgUrl)
                        ivRight.setOnClickListener(BannerFunctionClickListenerAlt2(it, this, maxTextDisplayWidth, leftHasIcon))
                        ivRight.visibility = View.VISIBLE
                        if (!it.bubbleUrl.isNullOrBlank()) {
                            ivRightBubble.load4(it.bubbleUrl)
                            ivRightBubble.visibility = View.VISIBLE
                        }
                        maxTextDisplayWidth -= dp24
                    }
                }
            }
        }
        bannerContent.updateUI(banner.contents)
        playEnterAnimation(banner, maxTextDisplayWidth, leftHasIcon)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // With attachToRoot set to true, inflate returns this view. The ConstraintSet gives
        // layout_banner_container the screen width and derives its height from 375:120; for
        // example, 1080 px wide gives about 345 px high.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_banner_container, this, true)
        val set = ConstraintSet()
        (view as ConstraintLayout).let {
            set.clone(it)
            set.constrainWidth(R.id.layout_banner_container, ScreenUtils.getScreenWidth())
            set.constrainHeight(R.id.layout_banner_container, ConstraintSet.MATCH_CONSTRAINT)
            set.setDimensionRatio(R.id.layout_banner_container, "h,375:120")
            set.applyTo(it)
        }
        sivBannerCover = view.findViewById(R.id.siv_banner_cover)
        ivBannerCover = view.findViewById(R.id.iv_banner_cover)

        hsvBannerContainer = view.findViewById(R.id.hsv_banner_container)
        bannerContent = view.findViewById(R.id.banner_content)
        ivTop = view.findViewById(R.id.iv_top)
        ivLeft = view.findViewById(R.id.iv_left)
        ivRight = view.findViewById(R.id.iv_right)
        ivTopBubble = view.findViewById(R.id.iv_top_bubble)
        ivLeftBubble = view.findViewById(R.id.iv_left_bubble)
        ivRightBubble = view.findViewById(R.id.iv_right_bubble)

        hsvBannerContainer.setOnTouchListener(TouchConsumer)

        bannerContentLayoutParams = bannerContent.layoutParams as FrameLayout.LayoutParams

        shareParser = SVGAParser.shareParser()
        shareParser.init(context)

        // Throws ClassCastException when the context is not an Activity.
        joinRoomDispatcher = RoomJoinDispatcher(context as Activity)
    }

    /**
     * Runs BannerCacheTask off the main thread. The callback receives a success flag and the file.
     */
    private fun loadImage(banner: Banner, callback: (Boolean, File?) -> Unit) {
        AppExecutors.getDiskIo().execute(BannerCacheTask(banner, callback))
    }

    private fun loadSVGA(banner: Banner, callback: (Boolean, SVGAVideoEntity?) -> Unit) {
        // A malformed backgroundImgUrl is reported to the callback as a failed load.
        val url = try {
            URL(banner.backgroundImgUrl)
        } catch (e: MalformedURLException) {
            callback(false, null)
            return
        }
        // Decoding is asynchronous. SvgaLoadListener passes the result on to callback.
        shareParser.decodeFromURL(url, SvgaLoadListener(callback))
    }

    /**
     * With no logged-in user the banner is dropped without being queued.
     */
    fun appendBanner(banner: Banner) {
        myUserId ?: return
        if (myUserId == banner.senderId) {
            myBanners.add(banner)
        } else {
            otherBanners.add(banner)
        }
        checkQueue()
    }

    internal fun link(bannerFunction: BannerFunction) {
        // linkType 1 opens a user, 2 joins a room and 3 opens a web page. Any other value does
        // nothing.
        when (bannerFunction.linkType) {
            // user
            1 -> {
                NavigationUtil.openUserDetail(context, bannerFunction.linkValue)
            }

            // room
            2 -> {
                joinRoomDispatcher.handleJumpRoom(bannerFunction.linkValue, false, "")
            }

            // web page
            3 -> {
                SimpleWebActivity.start(context, bannerFunction.linkValue)
            }
        }
    }

    /**
     * Only room links (type 2) can match. The result is true when the link targets the channel the
     * user is already in, so updateUI hides an icon that would lead back into the same room.
     */
    private fun functionLinkValueIsCurrentRoom(function: BannerFunction): Boolean {
        return if (function.linkType == 2) {
            function.linkValue == ServiceLocator.getRoomService().currentChannel()?.channelId
        } else {
            false
        }
    }

    /**
     * The background type decides which loader runs. Both handlers receive the computed text
     * width, so they can start the matching animation.
     */
    private fun playEnterAnimation(banner: Banner, textDisplayLength: Float, leftHasIcon: Boolean) {
        if (banner.isSvgaBackgroundType()) {
            loadSVGA(banner, VideoLoadResultHandler(this, textDisplayLength, leftHasIcon, banner))
        } else {
            loadImage(banner, ImageLoadResultHandler(this, textDisplayLength, leftHasIcon, banner))
        }
    }

    internal fun playEnterAnimationForImageCover(
        textDisplayLength: Float, leftHasIcon: Boolean,
        stayTime: Long, imageFile: File
    ) {
        // A non-Activity context or a destroyed activity clears the gate without calling
        // checkQueue, so any remaining queued banners wait until the next appendBanner.
        val activity = context as? Activity
        if (activity == null) {
            isBannerPlaying = false
            return
        }
        if (activity.isDestroyState()) {
            isBannerPlaying = false
            return
        }

        val animatorSet = AnimatorSet()

        val enterSet = AnimatorSet()
        val exitSet = AnimatorSet()

        val alphaEnterAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        val translationEnterAnim = ObjectAnimator.ofFloat(this, "translationX", 1000f, 0f)
        val translationExitAnim = ObjectAnimator.ofFloat(this, "translationX", -1000f)
        val alphaExitAnim = ObjectAnimator.ofFloat(this, "alpha", 0f)

        val textAnimatorSet = getTextAnimatorSet(
            stayTime,
            textDisplayLength, leftHasIcon
        )

        enterSet.playTogether(alphaEnterAnim, translationEnterAnim)
        enterSet.duration = 1000L

        exitSet.playTogether(alphaExitAnim, translationExitAnim)
        exitSet.duration = 1000L

        // Total length is 1000 ms of entry, then the text set, then 1000 ms of exit. The entry
        // slides in from 1000 px to the right while fading in.
        animatorSet.playSequentially(enterSet, textAnimatorSet, exitSet)

        animatorSet.addListener(ImageCoverAnimListener(this, imageFile))
        runningAnimatorSet = animatorSet

        animatorSet.start()
    }

    internal fun playEnterAnimationForSVGACover(
        textDisplayLength: Float, leftHasIcon: Boolean,
        stayTime: Long, entity: SVGAVideoEntity
    ) {
        val activity = context as? Activity
        if (activity == null) {
            isBannerPlaying = false
            return
        }
        if (activity.isDestroyState()) {
            isBannerPlaying = false
            return
        }

        val animatorSet = AnimatorSet()

        // SVGA covers only fade, 2000 ms in and 1000 ms out, with no horizontal slide.
        val enterAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).also { it.duration = 2000L }
        val exitAnim = ObjectAnimator.ofFloat(this, "alpha", 0f).also { it.duration = 1000L }

        val textAnimatorSet = getTextAnimatorSet(
            stayTime,
            textDisplayLength, leftHasIcon
        )

        animatorSet.playSequentially(enterAnim, textAnimatorSet, exitAnim)

        animatorSet.addListener(SvgaCoverAnimListener(this, entity))
        runningAnimatorSet = animatorSet

        animatorSet.start()
    }

    private fun getTextAnimatorSet(
        stayTime: Long, textDisplayLength: Float,
        leftHasIcon: Boolean
    ): AnimatorSet {
        val textAnimatorSet = AnimatorSet()
        // A positive difference means the text fits in the available width and can stay still. A
        // negative one is how far the text must scroll.
        val diffWidth = textDisplayLength - bannerContent.getLength()
        if (diffWidth > 0) {
            bannerContentLayoutParams.gravity = Gravity.CENTER
            textAnimatorSet.play(
                ObjectAnimator.ofFloat(bannerContent, "translationX", 0f, 0f).also {
                    it.duration = stayTime
                }
            )
        } else {
            bannerContentLayoutParams.gravity = Gravity.CENTER_VERTICAL
            // The text starts after the left icon's width, if there is a left icon.
            val startOffset = if (leftHasIcon) dp24.toFloat() else 0f
            bannerContent.resetTranslationX(startOffset)
            // Example: diffWidth −200 with a left icon gives 72 → −128, so the text ends up
            // shifted left by exactly the overflow.
            val endOffset = startOffset + diffWidth
            val enterAnim = ObjectAnimator.ofFloat(bannerContent, "translationX", startOffset, startOffset)
                .also { it.duration = 1000L }
            val moveAnim = ObjectAnimator.ofFloat(bannerContent, "translationX", startOffset, endOffset)
                .also {
                    // The 2000 ms taken off covers the 1000 ms holds before and after the move.
                    // For example, stayTime 5000 gives a 3000 ms move, while stayTime 1500 would
                    // give −500 and falls back to 3000.
                    var leftTime = stayTime - 2000L
                    if (leftTime <= 0L) {
                        leftTime = 3000L
                    }
                    it.duration = leftTime
                }
            val exitAnim = ObjectAnimator.ofFloat(bannerContent, "translationX", endOffset, endOffset)
                .also { it.duration = 1000L }
            textAnimatorSet.playSequentially(enterAnim, moveAnim, exitAnim)
        }
        return textAnimatorSet
    }

    /**
     * The hooks below are how the show task and the animation and load listeners drive this view's
     * state.
     */
    internal fun setShowing(showing: Boolean) {
        isBannerPlaying = showing
    }

    internal fun prepareNextBanner() = checkQueue()

    internal fun setAnimating(cancelled: Boolean) {
        animatorSetIsCancel = cancelled
    }

    /**
     * Returns the cancel flag, not whether an animator is currently running.
     */
    internal fun isAnimating() = animatorSetIsCancel

    /** A cancelled show (a left swipe) leaves through the exit animation. */
    internal fun finishAnimation() = playExitAnimation()

    internal fun getImageView() = ivBannerCover

    internal fun getSvgaView() = sivBannerCover

    /**
     * Cancels the running set unless it is already flagged as cancelled.
     */
    internal fun switchToNextBanner() = cancelAnimation()

    internal fun resetContent() = resetUI()

    /**
     * An overload of the private loadImage that lays out the banner and starts its display through
     * updateUI.
     */
    internal fun loadImage(banner: Banner) = updateUI(banner)

    companion object {
        const val TAG = "BannerContainerView"

        // Matched against BannerFunction.position in updateUI.
        const val POSITION_LEFT = 0

        const val POSITION_RIGHT = 1

        const val POSITION_TOP = 2
    }
}
