/*
 * Handles a bridge message by parsing its JSON payload for a user id and a selected skill id, then
 * starting the skill-detail screen for them.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class BigGodSkillDetailProcessor extends BaseProcessor {
    public static final String TAG = "BigGodSkillDetail";

    public Activity mContext;

    public BigGodSkillDetailProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            // A payload that is not valid JSON throws JSONException, which is logged; nothing is
            // sent back through the callback.
            JSONObject jsonObject = new JSONObject(data);
            String userId = jsonObject.optString("user_id");
            // optInt yields 0 when the key is absent or not numeric, so the screen can be started
            // with skill id 0.
            int selectedSkillId = jsonObject.optInt("selected_skill_id");
            // A missing or empty user_id ends the call without opening anything.
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            ObbeniaSkillDetailActivity.Companion.start(mContext, userId, selectedSkillId);
        } catch (JSONException e) {
            Log.e(TAG, "JumpBigGodSkillDetailProcessor callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
