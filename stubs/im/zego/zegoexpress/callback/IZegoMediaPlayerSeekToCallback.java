// Stand-in for Zego Express's seek callback (im.zego.zegoexpress), not the real voice engine.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    /** errorCode 0 is success. */
    void onSeekToTimeCallback(int errorCode);
}
