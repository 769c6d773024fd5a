/*
 * Opens the guild detail screen for the "guildId" string in the bridge payload.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.welvavan.potato.activity.union.UnionDetailActivity;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpGuildProcessor extends BaseProcessor {
    public static final String TAG = "JumpGuildProcessor";

    public Activity mContext;

    public JumpGuildProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A missing or empty guildId returns early; a numeric id is read as its decimal
            // string, so 42 becomes "42".
            String guildId = jsonObject.optString("guildId");
            if (TextUtils.isEmpty(guildId)) {
                return;
            }
            UnionDetailActivity.Companion.start(mContext, guildId);
        } catch (JSONException e) {
            Log.e(TAG, "JumpGuildProcessor callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
