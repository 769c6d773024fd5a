/*
 * Forwards the result of the mobile-network GET in LoginStrategy.requestToken to the strategy's
 * onTokenSuccess or onTokenError hook, passing along the stored number and listener.
 */
package e.q.a.quicklogin.session;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import sdk.login.phone.quicklogin.util.MonitorManager;

public class MobileNetTokenCallback implements HttpUtil.ResponseCallBack {
    public final LoginStrategy strategy;
    public final String number;
    public final QuickLoginTokenListener listener;
    public final String requestId;

    public MobileNetTokenCallback(LoginStrategy strategy, String number, QuickLoginTokenListener listener, String requestId) {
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
        // As in FormTokenCallback, the monitor's request URL is set to requestId before the error
        // hook runs.
        MonitorManager.getInstance().getMonitorInfo().setRequestUrl(requestId);
        strategy.onTokenError(i, message, number, listener);
    }
}
