/*
 * Opens a user's detail page through NavigationUtil, using the "user_id" string from the bridge
 * payload.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.util.NavigationUtil;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDetailProcessor extends BaseProcessor {
    public static final String TAG = "UserDetailProcessor";

    public Activity mContext;

    public UserDetailProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The snake-case key matches BigGodSkillDetailProcessor; an empty or absent value
            // returns early without navigating.
            String userId = jsonObject.optString("user_id");
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            NavigationUtil.INSTANCE.openUserDetail(mContext, userId);
        } catch (JSONException e) {
            Log.e(TAG, "UserDetailProcessor callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
