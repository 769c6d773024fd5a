// Stand-in for Zego Express's ZegoMediaPlayer (im.zego.zegoexpress), not the real voice engine: the
// voice engine is not rebuilt here, so no audio plays; the player keeps the settings the app
// gives it.
package im.zego.zegoexpress;

public class ZegoMediaPlayer {
    private boolean aux;
    private int volume = 60;
    private boolean started;

    /** Whether the music is mixed into the published voice stream. */
    public void enableAux(boolean enable) {
        aux = enable;
    }

    /** 0 to 200. */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void start() {
        started = true;
    }
}
