// Stand-in for Zego Express's ZegoMediaPlayerState (im.zego.zegoexpress), not the real voice engine.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY, PLAYING, PAUSING, PLAY_ENDED
}
