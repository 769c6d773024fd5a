/*
 * Opens the topic list for a circle whose integer id comes from the "circleId" field of the bridge
 * payload.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.util.Log;

import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleTopicHomeProcessor extends BaseProcessor {
    public static final String TAG = "ircleTopicHomeProcessor";

    public Activity mContext;

    public CircleTopicHomeProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // An absent or non-numeric circleId reads as 0 through optInt, and 0 means no target:
            // {"circleId":"abc"} returns without navigating, while {"circleId":"12"} opens circle
            // 12.
            int circleId = jsonObject.optInt("circleId");
            if (circleId == 0) {
                return;
            }
            CircleTopicListActivity.Companion.start(mContext, circleId);
        } catch (JSONException e) {
            Log.e(TAG, "JumpCircleTopicHomeProcessor callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
