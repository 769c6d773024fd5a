/*
 * When playback completes, calls start on the stored player view only if c_2.a returns true for
 * that view; otherwise nothing happens.
 */
package app.ui.listener;

import android.media.MediaPlayer;

import com.netease.nis.quicklogin.view.c_2;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final c_2 playerView;

    public VideoCompletionListener(c_2 playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (c_2.a(playerView)) {
            playerView.start();
        }
    }
}
