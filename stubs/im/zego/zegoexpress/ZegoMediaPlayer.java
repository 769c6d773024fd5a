// Stand-in for Zego Express's ZegoMediaPlayer (im.zego.zegoexpress), not the real voice engine: the
// voice engine is not rebuilt here, so no audio plays; the player keeps the settings the app
// gives it, and its clock runs while it plays, over the length a 128 kbit/s file of the loaded
// resource's size would have.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {
    private boolean aux;
    private int volume = 60;
    private String resource;
    private long duration;
    /** The progress when the clock last stopped, and when it last started (-1: stopped). */
    private long progress;
    private long startedAt = -1;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;

    /** Whether the music is mixed into the published voice stream. */
    public void enableAux(boolean enable) {
        aux = enable;
    }

    /** 0 to 200. */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    /** Error 1008001 when path names no file; answers on the main thread. */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        java.io.File file = new java.io.File(path);
        int error = file.isFile() ? 0 : 1008001;
        if (error == 0) {
            stop();
            resource = path;
            duration = file.length() / 16;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadResourceCallback(error));
    }

    public void start() {
        if (resource == null) return;
        progress = 0;
        startedAt = System.currentTimeMillis();
        state = ZegoMediaPlayerState.PLAYING;
    }

    public void pause() {
        if (state != ZegoMediaPlayerState.PLAYING) return;
        progress = getCurrentProgress();
        startedAt = -1;
        state = ZegoMediaPlayerState.PAUSING;
    }

    public void resume() {
        if (state != ZegoMediaPlayerState.PAUSING) return;
        startedAt = System.currentTimeMillis();
        state = ZegoMediaPlayerState.PLAYING;
    }

    public void stop() {
        progress = 0;
        startedAt = -1;
        state = ZegoMediaPlayerState.NO_PLAY;
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        progress = Math.max(0, Math.min(millisecond, duration));
        if (startedAt >= 0) startedAt = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSeekToTimeCallback(0));
    }

    /** Milliseconds played, up to the duration. */
    public long getCurrentProgress() {
        long played = progress + (startedAt < 0 ? 0 : System.currentTimeMillis() - startedAt);
        return Math.min(played, duration);
    }

    /** Milliseconds of the loaded resource. */
    public long getTotalDuration() {
        return duration;
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public String getResource() {
        return resource;
    }
}
