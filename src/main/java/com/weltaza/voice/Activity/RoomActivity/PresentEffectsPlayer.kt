/*
 * Queues SVGA gift-effect URLs from two sources and plays them one at a time on a view that a
 * subclass supplies, following the host lifecycle. addPresentEffects enqueues a URL, and
 * starPlayIfNeed starts the next one only while started, with effects enabled and nothing loading
 * or playing, taking the user's own gifts first. A URL already parsed into svgaPreParserMap plays
 * at once; otherwise it goes to TopicCardBinder for download with a callback object holding this
 * player. onCreate must run first so the view and shared parser are set up, and onDestroy drops
 * the view and both queues.
 */
package com.weltaza.voice.Activity.RoomActivity

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.channel.AppSettings
import app.download.TopicCardBinder
import app.room.ui.PresentDownloadCallback
import app.room.ui.PresentFileLoader
import app.room.ui.PresentParserCallback
import app.room.ui.PresentSvgaCallback
import app.util3.isCharSequenceEmpty
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

abstract class PresentEffectsPlayer : LifecycleObserver {
    companion object {
        const val TAG: String = "PresentEffectsPlayer"
    }

    private var ivSvga: SVGAImageView? = null

    /**
     * activity是否启动
     */
    private var activityStarted = false

    /**
     * Keeps playback to one effect at a time: set true before the cache lookup or download, and
     * cleared here only when parser fails.
     */
    private var isLoadingOrPlayingState = false

    /**
     * 收到别人礼物的队列
     */
    private var receiveSvgPresentQueue: Queue<String> = LinkedBlockingDeque()

    /**
     * 我发送礼物的队列
     */
    private var mySvgPresentQueue: Queue<String> = LinkedBlockingDeque()

    /**
     * Initialized with the view's context in init, so decoding relies on onCreate having run.
     */
    private val shareParser = SVGAParser.shareParser()


    private val parseCallback = PresentParserCallback(this)

    /**
     * A hit on a URL skips the download and plays the cached entity directly.
     */
    private val svgaPreParserMap: HashMap<String, SVGAVideoEntity> = HashMap()


    private fun loadingAndPlayEffects(owner: String, url: String) {
        isLoadingOrPlayingState = true
        // owner is used only for this log line.
        Log.i(TAG, "loadingAndPlayEffects $owner")
        val videoItem = svgaPreParserMap.get(url)
        if (videoItem != null) {
            playInternal(videoItem)
        } else {
            preParserEffectsUrl(url)
        }
    }


    /**
     * 如果条件允许，从队列中取出下一个礼物特效开始播放，
     * 自己发送的礼物优先于别人发送的礼物
     */
    private fun starPlayIfNeed() {
        // The lambda is inline, so each return here exits starPlayIfNeed itself.
        kotlin.run {
            if (!activityStarted) {
                return
            }
            if (isDisableEffects()) {
                return
            }
            /**
             * 当前不能处于加载数据，或者正在播放的中属性为true，请等一等在开始播放，否则会造成，
             * 既加载或正在播放，有开启下一次播放的情况
             */
            if (isLoadingOrPlayingState) {
                Log.i(TAG, "is loading or playing")
                return
            }

            /**
             * 如果是自己发送的礼物，优先直接播放
             */
            kotlin.run {
                if (!mySvgPresentQueue.isEmpty()) {
                    // The head is read and then removed by value, which drops that same head: a
                    // queue of [a, b] plays a and leaves [b].
                    val peek = mySvgPresentQueue.peek()
                    peek?.let {
                        mySvgPresentQueue.remove(peek)
                        loadingAndPlayEffects("isMySend", peek)
                        // Returning here keeps the received queue untouched, so one call starts at
                        // most one effect.
                        return
                    }
                }
            }
            /**
             * 然后播放别人发送的礼物
             */
            kotlin.run {
                // Reached only when the user's own queue was empty or gave a null head.
                if (!receiveSvgPresentQueue.isEmpty()) {
                    val peek = receiveSvgPresentQueue.peek()
                    peek?.let {
                        receiveSvgPresentQueue.remove(peek)
                        loadingAndPlayEffects("isReceive", peek)
                    }
                }
            }
        }
    }


    /**
     *初始化SVGA view对象，
     */
    private fun init() {
        kotlin.run {
            val svgaView = getSvgaView()
            //设置播放监听
            svgaView.callback = PresentSvgaCallback(this)
            shareParser.init(svgaView.context)
            ivSvga = svgaView
        }
    }

    private fun preParserEffectsUrl(effectsUrl: String) {
        val downLoad = TopicCardBinder.getInstance()
        downLoad.download(effectsUrl, PresentDownloadCallback(this, effectsUrl))
    }

    abstract fun getSvgaView(): SVGAImageView


    private fun isDisableEffects(): Boolean {
        // Either setting alone turns effects off.
        if (AppSettings.isGiftEffectsDisabled()) {
            return true
        }
        if (AppSettings.isRoomGiftEffectsDisabled()) {
            return true
        }
        return false
    }

    /**
     * Download path that uses PresentFileLoader rather than PresentDownloadCallback, and does not
     * touch the queues or the busy flag.
     */
    public fun downLoadAndParser(effectsUrl: String) {
        val downLoad = TopicCardBinder.getInstance()
        downLoad.download(effectsUrl, PresentFileLoader(this, effectsUrl))
    }


    /**
     * 添加svg
     * isSend 是否是我发送的礼物
     */
    fun addPresentEffects(svgaEffectsUrl: String?, isSend: Boolean = false): Boolean {
        // While stopped the URL is dropped, not queued, and false is returned.
        if (!activityStarted) {
            return false
        }
        if (isCharSequenceEmpty(svgaEffectsUrl)) {
            return false
        }
        if (isSend) {
            mySvgPresentQueue.add(svgaEffectsUrl)
        } else {
            receiveSvgPresentQueue.add(svgaEffectsUrl)
        }
        // True means queued, even when playback has to wait.
        starPlayIfNeed()
        return true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.i(TAG, "onCreate")
        init()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.i(TAG, "onDestroy")
        // The busy flag and the parsed cache are kept.
        ivSvga = null
        mySvgPresentQueue.clear()
        receiveSvgPresentQueue.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.i(TAG, "onStart")
        activityStarted = true
        starPlayIfNeed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.i(TAG, "onStop")
        // The queues are kept while stopped, and onStart resumes from them.
        activityStarted = false
    }


    private fun playInternal(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        // Safe calls make this a no-op after onDestroy has cleared the view.
        ivSvga?.setImageDrawable(drawable)
        ivSvga?.startAnimation()
    }

    private fun parser(owner: String, file: File, url: String) {
        Log.i(TAG, "parser by $owner")
        try {
            // Opening the stream or decoding can throw, and either case falls into the catch,
            // which frees the flag and moves on to the next queued effect.
            shareParser.decodeFromInputStream(FileInputStream(file), url, parseCallback, true)
        } catch (e: Exception) {
            Log.i(TAG, "error $e")
            isLoadingOrPlayingState = false
            starPlayIfNeed()
        }
    }

    /**
     * Adapts an optional lambda to SVGAParser.ParseCompletion; onError does nothing.
     */
    internal open class ParseCompletionCallbackWrapper(val callback: ((videoItem: SVGAVideoEntity) -> Unit)? = null) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            callback?.invoke(videoItem)
        }

        override fun onError() {

        }
    }
}
