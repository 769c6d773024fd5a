/*
 * Base for operator-specific login strategies. Subclasses supply prefetchMobileNumber and
 * getTokenForNumber and may use the default requestToken, whose HTTP callbacks route results back
 * into onTokenSuccess and onTokenError.
 */
package e.q.a.quicklogin.session;

import android.content.Context;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public abstract class LoginStrategy {
    public boolean useMobileNet = true;

    public abstract void prefetchMobileNumber(String requestId, QuickLoginPreMobileListener listener);

    public abstract void getTokenForNumber(String number, QuickLoginTokenListener listener);

    /**
     * 请求Token
     *
     * @param context 上下文
     * @param number  请求地址
     * @param secret  随结果回调传回的标识
     */
    public void requestToken(Context context, String number, String secret, QuickLoginTokenListener listener) {
        // useMobileNet starts true, so the GET goes over the mobile network unless a subclass
        // clears the flag; otherwise the request is sent as a form request.
        if (useMobileNet) {
            HttpUtil.doGetRequestByMobileNet(context, number, new MobileNetTokenCallback(this, secret, listener, number));
        } else {
            HttpUtil.doGetRequestByForm(number, new FormTokenCallback(this, secret, listener, number));
        }
    }

    /**
     * Both hooks do nothing here, so unless a subclass overrides them, a requestToken result never
     * reaches the listener.
     */
    public void onTokenError(int i, String message, String number, QuickLoginTokenListener listener) {

    }

    public void onTokenSuccess(String response, String number, QuickLoginTokenListener listener) {

    }
}
