/*
 * Turns AuthnHelper's mobileAuth result into a QuickLoginTokenListener callback. Every callback
 * gets requestId as its first argument, and CmccLoginStrategy.requestToken fills requestId with
 * the session secret.
 */
package e.q.a.quicklogin.session;

import com.cmic.sso.wy.auth.TokenListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import org.json.JSONObject;

import e.q.a.quicklogin.error.ErrorType;
import sdk.login.phone.quicklogin.util.CommonUtils;

public class TokenResultListener implements TokenListener {
    public final CmccLoginStrategy strategy;

    public final QuickLoginTokenListener listener;
    public final String requestId;

    public TokenResultListener(CmccLoginStrategy strategy, QuickLoginTokenListener listener, String requestId) {
        this.strategy = strategy;
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onGetTokenComplete(int resultCode, JSONObject jsonObject) {
        try {

            String node = jsonObject.getString("resultCode");
            // Only the exact string "103000" is treated as success. Any other result code sends
            // the whole JSON to the listener and files a RETURN_DATA_ERROR report with the code
            // converted by CommonUtils.toInt.
            if (node.equals("103000")) {
                String token = jsonObject.getString("token");
                if (listener != null) {
                    listener.onGetTokenSuccess(requestId, token);
                }
            } else {
                if (listener != null) {
                    listener.onGetTokenError(requestId, "" + jsonObject.toString());
                }
                CmccLoginStrategy.reportError(strategy, requestId, ErrorType.RETURN_DATA_ERROR.ordinal(),
                        CommonUtils.toInt(node), jsonObject.toString());
            }
        } catch (Exception e) {
            // This catch is reached, for example, when resultCode or token is absent, since
            // JSONObject.getString throws for missing keys. Such failures are reported as
            // SDK_INTERNAL_EXCEPTION with code 0.
            e.printStackTrace();
            if (listener != null) {
                listener.onGetTokenError(requestId, "" + e.toString());
            }
            CmccLoginStrategy.reportError(strategy, requestId, ErrorType.SDK_INTERNAL_EXCEPTION.ordinal(), 0, e.toString());
        }
    }
}
