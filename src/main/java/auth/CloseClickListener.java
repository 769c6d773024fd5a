/*
 * Click listener that, like the back listener, calls HlxAuthActivity.cancelAuth on its held
 * activity for any clicked view.
 */
package auth;

import android.view.View;

import com.welvavan.potato.hlxlogin.HlxAuthActivity;

public class CloseClickListener implements View.OnClickListener {
    private final HlxAuthActivity activity;

    public CloseClickListener(HlxAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HlxAuthActivity.cancelAuth(activity);
    }
}
