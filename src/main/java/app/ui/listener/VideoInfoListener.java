/*
 * Sets the owner's player view background to fully transparent once the player reports its first
 * rendered video frame. Returns true for every info event, marking each as handled.
 */
package app.ui.listener;

import android.media.MediaPlayer;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPreparedListener owner;

    public VideoInfoListener(VideoPreparedListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_RENDERING_START) {
            owner.playerView.setBackgroundColor(0x00000000);
        }
        return true;
    }
}
