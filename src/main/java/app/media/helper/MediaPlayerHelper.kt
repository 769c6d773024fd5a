/*
 * Tracks which adapter item is playing media through the shared MediaPlayerManager and pushes its
 * state into that item's row. A click saves the item's tag as pending and asks the manager to load
 * the URL. The manager's first progress callback promotes that tag to current. After that,
 * callbacks reach the adapter only while their tag equals the current one. The observer is created
 * on the first click and unregistered in onDestroy.
 */
package app.media.helper

import androidx.recyclerview.widget.RecyclerView
import app.manager.MediaPlayerManager
import app.manager.MediaPlayerManager.MediaPlayState
import app.manager.MediaPlayerManager.MediaPlayerObserver
import app.manager.MediaPlayerManager.SimpleMediaPlayerObserver
import app.medal.adapter.MediaInfoAdapter

/**
 * 媒体播放辅助器，处理 Adapter 中导入音视频播放时的状态。
 */
class MediaPlayerHelper(val adapter: MediaInfoAdapter<RecyclerView.ViewHolder>) {
    /**
     * Snapshot of one playback state handed to the adapter; pause, end and error snapshots leave
     * duration and progress at 0.
     */
    class MediaPlayerInfo(
        var playerStatus: MediaPlayState,
        var playerUrl: String,
        var totalDuration: Long = 0,
        var currentProgress: Long = 0
    ) {
        /**
         * True only for PLAY_START and PLAY_PLAYING, so paused, ended and errored items read as
         * not playing.
         */
        val isPlaying: Boolean
            get() = (playerStatus == MediaPlayState.PLAY_START
                    || playerStatus == MediaPlayState.PLAY_PLAYING)
    }

    // tags of the playing holder and of the holder whose playback is being started
    private var currentHolderTag: Any? = null
    private var pendingHolderTag: Any? = null

    private var observerRegistered: Boolean = false

    /**
     * AV 播放 Observer。
     */
    private var mediaPlayerObserver: MediaPlayerObserver? = null

    /**
     * Builds the callback object once and hands it to the manager singleton.
     */
    private fun registerObserver() {
        mediaPlayerObserver = object : SimpleMediaPlayerObserver() {
            override fun onMediaPlayingProgress(
                holderTag: Any?,
                mediaUrl: String,
                totalDuration: Long
            ) {
                // The tag saved by onMediaClicked becomes current here, only when the callback's
                // holderTag matches it.
                if (holderTag == null || holderTag != pendingHolderTag) return
                currentHolderTag = holderTag
                pendingHolderTag = null

                updateHolderStatus(
                    currentHolderTag,
                    MediaPlayerInfo(
                        playerStatus = MediaPlayState.PLAY_START,
                        playerUrl = mediaUrl,
                        totalDuration = totalDuration,
                        currentProgress = 0L
                    )
                )
            }

            // Reaches the row only after onMediaPlayingProgress has promoted the tag; progress for
            // a still-pending item is dropped.
            override fun onMediaProgressWithDuration(
                holderTag: Any?, mediaUrl: String, totalDuration: Long, currentProgress: Long
            ) {
                updateHolderStatus(
                    holderTag,
                    MediaPlayerInfo(
                        playerStatus = MediaPlayState.PLAY_PLAYING,
                        playerUrl = mediaUrl,
                        totalDuration = totalDuration,
                        currentProgress = currentProgress
                    )
                )
            }

            override fun onMediaPlayEnded(holderTag: Any?, mediaUrl: String) {
                updateHolderStatus(
                    holderTag,
                    MediaPlayerInfo(playerStatus = MediaPlayState.PLAY_ENDED, playerUrl = mediaUrl)
                )
                // Cleared after the update, because updateHolderStatus skips any tag that is no
                // longer current.
                currentHolderTag = null
            }

            override fun onMediaPlayResumed(holderTag: Any?, mediaUrl: String) {
            }

            override fun onMediaPlayPaused(holderTag: Any?, mediaUrl: String) {
                updateHolderStatus(
                    holderTag,
                    MediaPlayerInfo(playerStatus = MediaPlayState.PLAY_PAUSING, playerUrl = mediaUrl)
                )
            }

            override fun onMediaPlayError(holderTag: Any?, mediaUrl: String, error: Int) {
                updateHolderStatus(
                    holderTag,
                    MediaPlayerInfo(playerStatus = MediaPlayState.PLAY_ERROR, playerUrl = mediaUrl)
                )
                currentHolderTag = null
            }
        }

        // The observer was assigned just above, so the non-null assertion cannot fail.
        MediaPlayerManager.Companion.getInstance().registerObserver(mediaPlayerObserver!!)
    }

    /**
     * 停止当前播放。
     */
    fun stopMediaPlayer() {
        // Stops only when the manager's holder is this helper's current tag; with no promoted tag
        // nothing happens.
        val key = currentHolderTag
        if (key != null) {
            val info = MediaPlayerManager.Companion.getInstance().getCurrentHolderTag()
            if (info?.getHolder() == key) {
                MediaPlayerManager.Companion.getInstance().stopPlayback()
            }
        }
    }

    /**
     * 开始或停止音视播放。
     */
    fun onMediaClicked(playerUrl: String, positionHolderTag: Any) {
        if (!observerRegistered) {
            registerObserver()
            observerRegistered = true
        }

        val info = MediaPlayerManager.Companion.getInstance().getCurrentHolderTag()
        // Clicking the item the manager already holds acts as a stop toggle; the local tags are
        // not touched here.
        if (info?.getHolder() == positionHolderTag) {
            // 停止播放音视
            MediaPlayerManager.Companion.getInstance().stopPlayback()
        } else {
            // 开始播放音视
            pendingHolderTag = positionHolderTag
            // Example: while A is current, clicking B makes B pending, but only A's callbacks
            // reach the adapter until B's first progress callback.
            MediaPlayerManager.Companion.getInstance().loadMediaUrl(playerUrl, positionHolderTag)
        }
    }

    /**
     * Dropping both tags first means late callbacks match nothing.
     */
    fun onDestroy() {
        currentHolderTag = null
        pendingHolderTag = null

        mediaPlayerObserver?.apply {
            MediaPlayerManager.Companion.getInstance().unregisterObserver(this)
        }
    }

    /**
     * Rebinds only when holderTag is current and the adapter returns a non-negative position for
     * it.
     */
    private fun updateHolderStatus(holderTag: Any?, info: MediaPlayerInfo) {
        if (currentHolderTag != null && currentHolderTag == holderTag) {
            val position = adapter.getItemPosition(currentHolderTag!!)
            if (position >= 0) {
                adapter.bindMediaPlayerInfo(info)

                // 通知适配器更新（这里只更新播放相关的状态，以免刷新整个条目）
                adapter.notifyItemChanged(position, Any())
            }
        }
    }
}
