/*
 * Implements LoginStrategy on top of AuthnHelper: number prefetch calls getPhoneInfo, token
 * retrieval calls loginAuth, and requestToken calls mobileAuth instead of the base HTTP request.
 * Results come back through listener objects that hold this strategy and use reportError to send
 * failures to MonitorManager.
 */
package e.q.a.quicklogin.session;

import android.content.Context;
import android.os.Build;

import com.cmic.sso.wy.auth.AuthnHelper;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import sdk.login.phone.quicklogin.util.CommonUtils;
import sdk.login.phone.quicklogin.util.MonitorManager;

public class CmccLoginStrategy extends LoginStrategy {
    public AuthnHelper authnHelper;
    public String appKey;
    public String appId;
    public boolean mobileNetFlag;

    public CmccLoginStrategy(AuthnHelper authnHelper, String appKey, String appId) {
        super();
        this.authnHelper = authnHelper;
        this.appKey = appKey;
        this.appId = appId;
        // The timeout is read once, at construction, and multiplied by 1000, so a
        // prefetchNumberTimeout of 5 becomes 5000. Later changes to it apply only to strategies
        // created afterwards.
        authnHelper.setOverTime(QuickLogin.prefetchNumberTimeout * 1000);
    }


    /**
     * This static bridge lets PreMobileNumberListener and TokenResultListener reach the private
     * reportMonitor.
     */
    public static void reportError(CmccLoginStrategy strategy, String requestId, int errorType, int code, String message) {
        strategy.reportMonitor(requestId, errorType, code, message);
    }

    private void reportMonitor(String requestId, int errorType, int code, String message) {
        // upload is called right after each report.
        MonitorManager.getInstance().report(MonitorManager.MonitorType.MONITOR_GET_TOKEN, errorType, requestId, 2, code, 0, message, System.currentTimeMillis());
        MonitorManager.getInstance().upload();
    }

    public static boolean setMobileNetFlag(CmccLoginStrategy strategy, boolean flag) {
        strategy.mobileNetFlag = flag;
        return flag;
    }

    @Override
    public void prefetchMobileNumber(String requestId, final QuickLoginPreMobileListener listener) {
        // On API level 29 or higher on Xiaomi devices, the prefetch reports success with an empty
        // number at once, and getPhoneInfo is never called.
        if(Build.VERSION.SDK_INT >= 29 && "Xiaomi".equals(Build.MANUFACTURER)){
            listener.onGetMobileNumberSuccess(requestId, "");

            return;
        }

        // 取号
        authnHelper.getPhoneInfo(appId, appKey, new PreMobileNumberListener(this, listener, requestId));
    }

    @Override
    public void getTokenForNumber(String number, final QuickLoginTokenListener listener) {
        authnHelper.loginAuth(appId, appKey, new LoginAuthListener(this, listener, number));
    }

    @Override
    public void requestToken(Context context, String number, String secret, QuickLoginTokenListener listener) {
        // Context and number are not used. secret becomes the TokenResultListener's requestId, so
        // it is the first argument the token listener receives.
        CommonUtils.log("调用移动的getToken");
        authnHelper.mobileAuth(appId, appKey, new TokenResultListener(this, listener, secret));
    }
}
