// Stand-in for Zego Express's load callback (im.zego.zegoexpress), not the real voice engine.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    /** errorCode 0 is success. */
    void onLoadResourceCallback(int errorCode);
}
