/*
 * Click listener that finishes the authorization screen with RESULT_OK and an intent holding error
 * code 0 plus a response from HlxAuthActivity.buildResponse.
 */
package auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welvavan.potato.hlxlogin.HlxAuthActivity;

public class ResultClickListener implements View.OnClickListener {
    private final HlxAuthActivity activity;

    public ResultClickListener(HlxAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 获取信息并返回
        Intent data = new Intent();
        data.putExtra("KEY_ERROR_CODE", 0);
        data.putExtra("KEY_RESPONSE", HlxAuthActivity.buildResponse(activity));
        // The result must be set before finish for the caller to receive it.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
