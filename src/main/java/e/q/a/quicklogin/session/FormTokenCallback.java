/*
 * Forwards the result of the form-mode GET in LoginStrategy.requestToken to the strategy's
 * onTokenSuccess or onTokenError hook, together with the stored number and listener.
 */
package e.q.a.quicklogin.session;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import sdk.login.phone.quicklogin.util.MonitorManager;

/**
 * form表单请求模式下响应Callback
 */
public class FormTokenCallback implements HttpUtil.ResponseCallBack {
    public final LoginStrategy strategy;
    public final String number;
    public final QuickLoginTokenListener listener;
    public final String requestId;

    public FormTokenCallback(LoginStrategy strategy, String number, QuickLoginTokenListener listener, String requestId) {
        this.strategy = strategy;
        this.number = number;
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(String response) {
        strategy.onTokenSuccess(response, number, listener);

    }


    @Override
    public void onError(int i, String message) {
        // requestId is recorded as the monitor's request URL before the hook runs, so the value is
        // already set when the hook executes.
        MonitorManager.getInstance().getMonitorInfo().setRequestUrl(requestId);
        strategy.onTokenError(i, message, number, listener);
    }

}
