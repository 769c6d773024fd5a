/*
 * Queues users who join a room and shows an entrance effect for one of them at a time: a bar with
 * avatar, rank icon, name and mount slogan slides across the screen while an SVGA animation of the
 * mount is loaded. onEnterRoom adds the user to list and calls playNext, which does nothing while
 * playingUser is set and otherwise takes an entry and calls playUserEffect. Each early exit in
 * playUserEffect goes through onPlayEnd, which clears playingUser and tries the next entry. The
 * views are bound in onFinishInflate, so onEnterRoom must not be called before inflation.
 */
package com.weltaza.voice.Activity.RoomActivity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvavan.http.model.room.message.RoomScreenMessageResult
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

import app.logging.LoggerDelegate
import app.util2.ScreenUtils
import app.channel.AppSettings
import app.room.ui.EffectAnimCallback
import app.room.ui.EffectEndListener
import app.room.ui.EnterBarBackgroundTarget
import app.room.ui.EnterEffectSvgaCallback

import java.net.URL
import java.util.LinkedList

class EnterRoomEffectLayout : FrameLayout {

    lateinit var enterBar: ConstraintLayout
    lateinit var svgaView: com.opensource.svgaplayer.SVGAImageView

    lateinit var barUserAvatar: ImageView
    lateinit var barUserRank: ImageView
    lateinit var barUserName: TextView
    lateinit var barMountDesc: TextView

    /**
     * Set while an effect is showing; playNext treats a non-null value as busy.
     */
    var playingUser: RoomScreenMessageResult.JoinChannelUserInfo? =
        null
    var count = 0

    private val shareParser = SVGAParser.EY()

    /**
     * add appends at the tail and playNext removes from the tail, so a user who joined earlier
     * waits until every later arrival has played.
     */
    var list: LinkedList<RoomScreenMessageResult.JoinChannelUserInfo> = LinkedList()

    companion object {
        var TAG = "EnterRoomEffectLayout"
            private set
    }

    private fun onSvgaStep(step: Int) {
        if (step == 0) {
            onPlayEnd()
        }
    }

    /**
     * Fills the bar, starts its slide and requests the mount animation; skips straight to the next
     * user when there is no mount, when the setting disables animations and this mount allows
     * that, or when the activity is finishing.
     */
    private fun playUserEffect(userInfo: RoomScreenMessageResult.JoinChannelUserInfo) {
        val mount = userInfo.mount
        if (mount === null) {
            onPlayEnd()
            return
        }
        if (AppSettings.shouldDisableAnima() && userInfo.mount!!.animaCanDisable()) {
            onPlayEnd()
            return
        } else {
            // Requires the view's context to be an Activity; any other context makes this cast
            // throw.
            if ((context as Activity).isFinishing) {
                onPlayEnd()
                return
            }
        }

        GlideUtils.shopImageOfGlide(context, userInfo.avatarUrl, barUserAvatar)
        GlideUtils.commonLoadRectangleImage(userInfo.fortuneUrl, barUserRank)
        GlideUtils.commonLoadImageCallback(
            context,
            userInfo.fortuneBallisticUrl,
            EnterBarBackgroundTarget(this)
        )
        barUserName.text = userInfo.nickname
        // Color.parseColor throws IllegalArgumentException on a malformed colour string.
        barUserName.setTextColor(Color.parseColor(userInfo.nicknameColor))
        barMountDesc.text = userInfo.mount!!.slogan
        barMountDesc.setTextColor(Color.parseColor(userInfo.mount!!.sloganColor))


        count = 2

        LoggerDelegate.info(TAG, "-->play-->")
        val animatorSet = AnimatorSet()
        // Timeline of 5000 ms in total: the bar slides in from the right over 1000 ms, holds for
        // 3500 ms, then leaves to the left over 500 ms; on a 1080-pixel screen translationX goes
        // 1080 → 0 → 0 → -1080.
        val inAnim = ObjectAnimator.ofFloat(enterBar, "translationX", ScreenUtils.getScreenWidth().toFloat(), 0f)
        inAnim.interpolator = DecelerateInterpolator()
        val stayAnim = ObjectAnimator.ofFloat(enterBar, "translationX", 0f, 0f)
        val outAnim = ObjectAnimator.ofFloat(enterBar, "translationX", 0f, -ScreenUtils.getScreenWidth().toFloat())
        outAnim.interpolator = DecelerateInterpolator()

        inAnim.duration = 1000
        stayAnim.duration = 3500
        outAnim.duration = 500

        animatorSet.playSequentially(inAnim, stayAnim, outAnim)
        animatorSet.addListener(EffectEndListener(this))
        animatorSet.start()

        svgaView.scaleType = if (mount.isZoom) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER

        // new URL throws MalformedURLException if svgaUrl is not a valid URL.
        shareParser.a(URL(userInfo.mount!!.svgaUrl), EnterEffectSvgaCallback(this))
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun onInit(){
        enterBar = findViewById(R.id.enter_bar)
        svgaView = findViewById(R.id.enter_room_svga)
        barUserAvatar = findViewById(com.welvavan.potato.R.id.iv_user_avatar)
        barUserRank = findViewById(R.id.iv_rank_icon)
        barUserName = findViewById(R.id.tv_user_name)
        barMountDesc = findViewById(R.id.tv_mount_desc)
        // Starts the bar off-screen to the right so it stays hidden until inAnim moves it in.
        enterBar.translationX = ScreenUtils.getScreenWidth().toFloat()

        svgaView.callback = EffectAnimCallback(this)
        shareParser.init(svgaView.context)
    }

    /**
     * playingUser has to be cleared before playNext, or playNext returns early and the queue
     * stalls.
     */
    private fun onPlayEnd() {
        LoggerDelegate.info(TAG, "-->onPlayEnd")
        playingUser = null
        playNext()
    }

    private fun playNext() {
        if (playingUser != null) {
            return
        }

        if (list.isEmpty()) {
            return
        }

        // takes the most recently queued user
        playingUser = list.pollLast()
        playUserEffect(playingUser!!)
    }

    fun onEnterRoom(channelUser: RoomScreenMessageResult.JoinChannelUserInfo) {
        LoggerDelegate.info(TAG, "-->onEnterRoom")
        list.add(channelUser)
        playNext()
    }

    /**
     * onInit runs here because findViewById only finds the children once they have been inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        onInit()
    }
}
