/*
 * Handles the HTTP response of the prefetch-data request. It parses the JSON into a
 * PreCheckEntity, decrypts the data field with the key and iv given at construction, and passes
 * the token, appId, appKey, url and operator type to the QuickLogin instance. It then hands the
 * LoginSession returned by QuickLogin.e to the a_2 callback, such as PreMobileCallback or
 * TokenCallback. Each failure is reported twice: once to QuickLogin.a with the listener, and once
 * to the six-argument QuickLogin.a with an ErrorType ordinal, a code and a message.
 */
package e.q.a.quicklogin;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.entity.PreCheckEntity;
import com.netease.nis.quicklogin.listener.QuickLoginListener;

import e.q.a.quicklogin.error.ErrorType;
import sdk.login.phone.quicklogin.util.CommonUtils;
import sdk.login.phone.quicklogin.util.CryptoUtils;

public class PrefetchResponseCallback implements HttpUtil.ResponseCallBack {
    public final QuickLogin.a_2 callback;
    public final String iv;
    public final String key;
    public final QuickLoginListener listener;
    public final QuickLogin login;

    public PrefetchResponseCallback(QuickLogin login, QuickLoginListener listener, String key, String iv, QuickLogin.a_2 callback) {
        this.login = login;
        this.listener = listener;
        this.key = key;
        this.iv = iv;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        CommonUtils.log("prefetchData [onSuccess]" + response);
        PreCheckEntity preCheckEntity = (PreCheckEntity) CommonUtils.parseJson(response, PreCheckEntity.class);
        boolean validOperatorType = true;
        // A response that does not parse, or whose code is not 200, is reported with the entity's
        // code (0 when parsing failed), and processing stops here.
        if (preCheckEntity == null || preCheckEntity.getCode() != 200) {
            QuickLogin.a(this.login, this.listener, response);
            QuickLogin.a(this.login, null, QuickLogin.d(this.login), ErrorType.RETURN_DATA_ERROR.ordinal(), preCheckEntity == null ? 0 : preCheckEntity.getCode(), response);
            return;
        }
        String data = preCheckEntity.getData();
        // When extData is present, processing continues only if listener.onExtendMsg returns true.
        // When it returns false, nothing further is reported, neither success nor error.
        if (preCheckEntity.getExtData() == null || this.listener.onExtendMsg(preCheckEntity.getExtData())) {
            try {
                String decrypted = CryptoUtils.decrypt(data, this.key, this.iv);
                CommonUtils.log("data is decrypted");
                PreCheckEntity.Data payload = (PreCheckEntity.Data) CommonUtils.parseJson(decrypted, PreCheckEntity.Data.class);
                if (payload != null) {
                    QuickLogin.a(this.login, payload.getToken());
                    QuickLogin.c(this.login, payload.getAppId());
                    QuickLogin.d(this.login, payload.getAppKey());
                    QuickLogin.b(this.login, payload.getUrl());
                    int ot = payload.getOt();
                    // Only 1, 2 and 3 are forwarded. For example, ot = 0 or 4 skips
                    // QuickLogin.a(login, ot), but the session is still built and handed on.
                    if (ot < 1 || ot > 3) {
                        validOperatorType = false;
                    }
                    if (validOperatorType) {
                        QuickLogin.a(this.login, ot);
                    }
                    LoginSession loginSession = QuickLogin.e(this.login);
                    this.callback.a(loginSession);
                    return;
                }
                // This is reached when the decrypted text does not parse into Data. The code
                // reported is the outer entity's, which is 200 on this path.
                QuickLogin.a(this.login, this.listener, response);
                QuickLogin.a(this.login, null, QuickLogin.d(this.login), ErrorType.RETURN_DATA_ERROR.ordinal(), preCheckEntity.getCode(), response);
            } catch (Exception e) {
                e.printStackTrace();
                QuickLogin.a(this.login, this.listener, e.toString());
                QuickLogin.a(this.login, null, QuickLogin.d(this.login), ErrorType.SDK_INTERNAL_EXCEPTION.ordinal(), preCheckEntity.getCode(), e.toString());
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        // Network errors are reported with a fixed 4 in the slot where the other paths pass
        // QuickLogin.d(login), along with the HTTP code and message.
        QuickLogin.a(this.login, this.listener, message);
        CommonUtils.log("prefetchData [onError]" + message);
        QuickLogin.a(this.login, null, 4, ErrorType.RETURN_DATA_ERROR.ordinal(), code, message);
    }
}
