/*
 * A lazily created singleton holds at most one MediaPlayer together with the CurrentMedia it
 * plays. loadMediaUrl ends the previous clip, prepares the new one asynchronously, then starts it
 * on prepare and has a main-looper task report its position every 500 ms. Completion, an error, a
 * failed setup and stopPlayback all pass through finish, which cancels reporting, releases the
 * player, clears the state and tells every observer. Callbacks run over a copy of the observer
 * list, so an observer may unregister during one.
 */
package app.manager

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays one voice clip at a time through android.media.MediaPlayer and reports its start,
 * progress, end and errors to the registered observers, with the holder passed to loadMediaUrl.
 */
class MediaPlayerManager private constructor() {

    enum class MediaPlayState {
        PLAY_START, PLAY_PLAYING, PLAY_PAUSING, PLAY_ENDED, PLAY_ERROR
    }

    /**
     * Each callback receives the holder given to loadMediaUrl, so an observer can tell whether the
     * clip is its own.
     */
    interface MediaPlayerObserver {
        fun onMediaPlayingProgress(holderTag: Any?, mediaUrl: String, totalDuration: Long)
        fun onMediaProgressWithDuration(
            holderTag: Any?, mediaUrl: String, totalDuration: Long, currentProgress: Long
        )
        fun onMediaPlayEnded(holderTag: Any?, mediaUrl: String)
        fun onMediaPlayResumed(holderTag: Any?, mediaUrl: String)
        fun onMediaPlayPaused(holderTag: Any?, mediaUrl: String)
        fun onMediaPlayError(holderTag: Any?, mediaUrl: String, error: Int)
    }

    /**
     * Every method is empty, so an observer overrides only the callbacks it needs.
     */
    open class SimpleMediaPlayerObserver : MediaPlayerObserver {
        override fun onMediaPlayingProgress(holderTag: Any?, mediaUrl: String, totalDuration: Long) {}
        override fun onMediaProgressWithDuration(
            holderTag: Any?, mediaUrl: String, totalDuration: Long, currentProgress: Long
        ) {}
        override fun onMediaPlayEnded(holderTag: Any?, mediaUrl: String) {}
        override fun onMediaPlayResumed(holderTag: Any?, mediaUrl: String) {}
        override fun onMediaPlayPaused(holderTag: Any?, mediaUrl: String) {}
        override fun onMediaPlayError(holderTag: Any?, mediaUrl: String, error: Int) {}
    }

    /** The clip that is loading or playing and the holder it was loaded for. */
    class CurrentMedia(private val holder: Any, val mediaUrl: String) {
        fun getHolder(): Any = holder
    }

    companion object {
        private const val PROGRESS_INTERVAL = 500L
        private val managerInstance by lazy { MediaPlayerManager() }

        @JvmStatic
        fun getInstance(): MediaPlayerManager = managerInstance
    }

    private val observers = mutableListOf<MediaPlayerObserver>()
    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var current: CurrentMedia? = null

    /**
     * Reports duration and position in MediaPlayer's milliseconds, then reposts itself until
     * finish removes it.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            val p = player ?: return
            val media = current ?: return
            observers.toList().forEach {
                it.onMediaProgressWithDuration(
                    media.getHolder(), media.mediaUrl, p.duration.toLong(), p.currentPosition.toLong()
                )
            }
            handler.postDelayed(this, PROGRESS_INTERVAL)
        }
    }

    fun registerObserver(observer: MediaPlayerObserver) {
        // Registering the same observer twice has no effect.
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregisterObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    fun getCurrentHolderTag(): CurrentMedia? = current

    /** Stops what plays now (its holder gets an end) and starts mediaUrl for holder. */
    fun loadMediaUrl(mediaUrl: String, holder: Any) {
        stopPlayback()
        val media = CurrentMedia(holder, mediaUrl)
        current = media
        val p = MediaPlayer()
        player = p
        p.setOnPreparedListener {
            // Acts only if this player is still the current one.
            if (player !== it) return@setOnPreparedListener
            it.start()
            observers.toList().forEach { o ->
                o.onMediaPlayingProgress(holder, mediaUrl, it.duration.toLong())
            }
            handler.postDelayed(progressTask, PROGRESS_INTERVAL)
        }
        p.setOnCompletionListener {
            // The media captured at load time is passed instead of current, so the end reaches the
            // holder that loaded this clip.
            if (player === it) finish(media, null)
        }
        p.setOnErrorListener { mp, what, _ ->
            if (player === mp) finish(media, what)
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            true
        }
        try {
            p.setDataSource(mediaUrl)
            p.prepareAsync()
        } catch (e: Exception) {
            // A failure to set the source or start preparing is caught here and reported at once
            // as MEDIA_ERROR_UNKNOWN.
            finish(media, MediaPlayer.MEDIA_ERROR_UNKNOWN)
        }
    }

    /** Stops and releases the player; the holder that played gets onMediaPlayEnded. */
    fun stopPlayback() {
        // With nothing loaded, no observer is called.
        val media = current ?: return
        finish(media, null)
    }

    private fun finish(media: CurrentMedia, error: Int?) {
        // Removing the progress task first keeps it from reading a released player.
        handler.removeCallbacks(progressTask)
        player?.let {
            it.setOnPreparedListener(null)
            it.setOnCompletionListener(null)
            it.setOnErrorListener(null)
            it.release()
        }
        player = null
        current = null
        observers.toList().forEach {
            if (error == null) it.onMediaPlayEnded(media.getHolder(), media.mediaUrl)
            else it.onMediaPlayError(media.getHolder(), media.mediaUrl, error)
        }
    }
}
