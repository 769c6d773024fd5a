/*
 * Fills a table that maps media-player state ordinals to case numbers 1 to 4 for switch-style
 * branching, once during class initialization.
 */
package app.manager;

import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

/** Ordinal lookup table used when switching on media-player states. */
public final class MediaPlayerStateSwitchMapping {
    /**
     * Sized to the state count; a state not assigned below stays 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ZegoMediaPlayerState.values().length];

    static {
        $EnumSwitchMapping$0[ZegoMediaPlayerState.NO_PLAY.ordinal()] = 1;
        $EnumSwitchMapping$0[ZegoMediaPlayerState.PLAY_ENDED.ordinal()] = 2;
        $EnumSwitchMapping$0[ZegoMediaPlayerState.PAUSING.ordinal()] = 3;
        $EnumSwitchMapping$0[ZegoMediaPlayerState.PLAYING.ordinal()] = 4;
    }
}
