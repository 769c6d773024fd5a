/*
 * Starts the publish screen for the circle id found under "circleId" in the bridge payload.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.util.Log;

import com.welvavan.potato.activity.dalvozo.PublishCircleActivity;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishCircleProcessor extends BaseProcessor {
    public static final String TAG = "PublishCircleProcessor";

    public Activity mContext;

    public PublishCircleProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The value under "circleId" is passed as the topic argument; when the key is missing,
            // optInt yields 0 and the screen is still started, because no check comes before the
            // call.
            int topicId = jsonObject.optInt("circleId");
            PublishCircleActivity.Companion.start(mContext, topicId);
        } catch (JSONException e) {
            Log.e(TAG, "JumpPublishCircleProcessor callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
