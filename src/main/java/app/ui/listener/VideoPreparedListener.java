/*
 * Once the media player is prepared, registers a VideoInfoListener that holds this listener and
 * reaches the same player view through it.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.netease.nis.quicklogin.view.c_2;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final c_2 playerView;

    public VideoPreparedListener(c_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setOnInfoListener(new VideoInfoListener(this));
    }
}
