/*
 * Turns a bridge request into a ShowUserInfoEvent posted on the default EventBus, carrying the
 * "userId" string from the payload.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.weltaza.voice.Other.event.ShowUserInfoEvent;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowUserInfoDialogProcessor extends BaseProcessor {
    public static final String TAG = "ShowUserInfoDialogProce";

    public Activity mContext;

    public ShowUserInfoDialogProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The key here is camel-case "userId", while UserDetailProcessor and
            // BigGodSkillDetailProcessor read "user_id".
            String userId = jsonObject.optString("userId");
            if (TextUtils.isEmpty(userId)) {
                return;
            }

            // Posting an event rather than opening UI directly means a dialog appears only if a
            // subscriber on the default bus handles ShowUserInfoEvent; with none registered,
            // nothing is shown.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShowUserInfoEvent(userId));
        } catch (JSONException e) {
            Log.e(TAG, "ShowUserInfoDialogProce callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
