/*
 * Click listener that cancels authentication on the activity it holds through
 * HlxAuthActivity.cancelAuth, whichever view was clicked.
 */
package auth;

import android.view.View;

import com.welvavan.potato.hlxlogin.HlxAuthActivity;

public class BackClickListener implements View.OnClickListener {
    private final HlxAuthActivity activity;

    public BackClickListener(HlxAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HlxAuthActivity.cancelAuth(activity);
    }
}
