/*
 * Starts the order center screen from the bound Activity on every bridge call to this type.
 */
package e.x.a.d.a.processor;

import android.app.Activity;

import com.welvavan.potato.activity.order.OrderCenterActivity;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

public class JumpOrderCenterProcessor extends BaseProcessor {
    public static final String TAG = "JumpOrderCenterProcesso";

    public Activity mContext;

    public JumpOrderCenterProcessor(Activity context) {
        mContext = context;
    }

    @Override
    public void handle(String data, JsCallback callback) {
        OrderCenterActivity.Companion.start(mContext);
    }
}
