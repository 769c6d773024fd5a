package com.welvavan.potato.hlxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import auth.AuthConstants;
import auth.BackClickListener;
import auth.CloseClickListener;
import auth.ResultClickListener;

import com.weltaza.voice.R;

/**
 * The confirm step of the partner app's verified login: HlxAuthHelper's receiver hands the partner
 * app's answer (hlxAuthResp: JSON with errCode, code, nick, errMsg) to handleAuthResponse, this
 * screen shows the account, and confirming returns the answer to the login screen's
 * onActivityResult (AuthResultHandler); back or close cancels.
 */
public class HlxAuthActivity extends AppCompatActivity {
    private static final String KEY_AUTH_RESP = "hlxAuthResp";

    private String response;

    public static void handleAuthResponse(Activity activity, String hlxAuthResp, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, HlxAuthActivity.class);
        intent.putExtra(KEY_AUTH_RESP, hlxAuthResp);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void cancelAuth(HlxAuthActivity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public static String buildResponse(HlxAuthActivity activity) {
        return activity.response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlx_auth);
        String resp = getIntent().getStringExtra(KEY_AUTH_RESP);
        response = resp == null ? "" : resp;
        String nick = "";
        try {
            nick = new JSONObject(response).optString(AuthConstants.ResponseKeys.KEY_NICK);
        } catch (Exception e) {
            // An answer that is no JSON shows no name; confirming returns it for the callback's error.
        }
        ((TextView) findViewById(R.id.tv_nick)).setText(nick);
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.tv_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.tv_confirm).setOnClickListener(new ResultClickListener(this));
    }
}
