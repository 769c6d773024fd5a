/*
 * Reads "channelId" from the bridge payload as a string and asks RoomJoinDispatcher to enter that
 * room from the bound Activity.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.room.join.RoomJoinDispatcher;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinRoomProcessor extends BaseProcessor {
    public static final String TAG = "JoinRoomProcessor";

    public Activity mContext;

    public JoinRoomProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString gives an empty string for a missing key and turns a number such as 123
            // into "123", so the id may be sent as either type.
            String channelIdStr = jsonObject.optString("channelId");
            if (TextUtils.isEmpty(channelIdStr)) {
                return;
            }
            // The three remaining arguments are the same fixed values (false, an empty string,
            // false) on every call.
            RoomJoinDispatcher.Companion.enterRoom(mContext, channelIdStr, false, "", false);
        } catch (JSONException e) {
            Log.e(TAG, "JoinRoomProcessor callback happen a parse error " + e);
        } catch (Exception e) {
            Log.e(TAG, "have an unexpected exception " + e);
        }
    }
}
