/*
 * Opens the guild square screen from the bound Activity whenever the bridge invokes this type.
 */
package e.x.a.d.a.processor;

import android.app.Activity;

import com.welvavan.potato.activity.union.UnionSquareActivity;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

public class JumpGuildSquareProcessor extends BaseProcessor {
    public static final String TAG = "JumpGuildSquareProcessor";

    public Activity mContext;

    public JumpGuildSquareProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        UnionSquareActivity.Companion.start(mContext);
    }
}
