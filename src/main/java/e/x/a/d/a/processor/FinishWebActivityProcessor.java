/*
 * Closes the hosting Activity when the bridge asks, ignoring both the payload and the callback.
 */
package e.x.a.d.a.processor;

import android.app.Activity;
import android.util.Log;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

public class FinishWebActivityProcessor extends BaseProcessor {
    public static final String TAG = "FinishWebActivityProcessor";

    public Activity mContext;

    public FinishWebActivityProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        Log.d(TAG, "111");
        // Finishes the same Activity instance that the factory handed to every other processor,
        // which also ends the page that sent this message.
        mContext.finish();
    }
}
