/*
 * Parses a mini-program id, a path and a program type from the bridge payload and hands them to
 * WxApiHolder to launch the mini program from the bound Activity.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.wxapi.WxApiHolder;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class JumpWxMiniProgramProcessor extends BaseProcessor {
    public static final String TAG = "JumpWxMiniProgram";

    public Activity mContext;

    public JumpWxMiniProgramProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String miniProgramId = jsonObject.optString("miniProgramId");
            // path and miniProgramType are optional: when absent they arrive as an empty string
            // and 0 and are passed on unchanged.
            String path = jsonObject.optString("path");
            int miniProgramType = jsonObject.optInt("miniProgramType");
            // Only the id is required; the check runs after all three reads, so an empty id
            // returns even when path and type are set.
            if (TextUtils.isEmpty(miniProgramId)) {
                return;
            }

            WxApiHolder.Companion.launchMiniProgram(mContext, miniProgramId, path, miniProgramType);
        } catch (JSONException e) {
            // Invalid JSON and any exception thrown by the launch call are logged under TAG and
            // not reported to the caller.
            Log.e(TAG, "JumpWxMiniProgram callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
