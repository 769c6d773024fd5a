/*
 * Holds the credentials and options for one quick-login session and dispatches prefetch and token
 * requests to an operator-specific LoginStrategy. Builder collects appKey, appId, secret,
 * operatorType, useMobileNet and a UI config. build passes the Builder to the constructor, which
 * copies the values through the Builder's static getters. The strategy is created lazily from
 * operatorType on the first request and reused after that. Each public request method catches
 * exceptions thrown while choosing or calling the strategy and turns them into an error callback
 * on the listener it was given.
 */
package e.q.a.quicklogin;

import android.content.Context;

import com.cmic.sso.wy.auth.AuthnHelper;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import e.q.a.quicklogin.session.CmccLoginStrategy;
import sdk.login.phone.quicklogin.session.CtccLoginStrategy;
import sdk.login.phone.quicklogin.session.CuccLoginStrategy;
import e.q.a.quicklogin.session.LoginStrategy;

public final class LoginSession {
    public final Context context;

    public boolean useMobileNet;
    public final String secret;
    public final String appKey;
    public final String appId;
    public final int operatorType;
    public LoginStrategy strategy;


    public LoginSession(Context context, Builder builder) {
        this.context = context;
        this.useMobileNet = Builder.isUseMobileNet(builder);
        this.secret = Builder.getSecret(builder);
        this.appKey = Builder.getAppKey(builder);
        this.appId = Builder.getAppId(builder);
        Builder.getUiConfig(builder);
        this.operatorType = Builder.getOperatorType(builder);
    }

    /**
     * The fluent setters return the same Builder so calls can be chained. Nothing is validated
     * here, so missing keys or an unsupported operatorType surface only when a request is made.
     */
    public static class Builder {
        public String appKey;
        public String appId;
        public String secret;
        public int operatorType;
        public boolean useMobileNet;
        public UnifyUiConfig uiConfig;

        public static boolean isUseMobileNet(Builder builder) {
            return builder.useMobileNet;
        }

        public static String getSecret(Builder builder) {
            return builder.secret;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static UnifyUiConfig getUiConfig(Builder builder) {
            return builder.uiConfig;
        }

        public static int getOperatorType(Builder builder) {
            return builder.operatorType;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }


        public Builder setOperatorType(int operatorType) {
            this.operatorType = operatorType;
            return this;
        }

        public Builder setUseMobileNet(boolean useMobileNet) {
            this.useMobileNet = useMobileNet;
            return this;
        }

        public Builder setUiConfig(UnifyUiConfig unifyUiConfig) {
            this.uiConfig = unifyUiConfig;
            return this;
        }

        /**
         * Each call creates a new LoginSession from the Builder's current values, so later setter
         * calls do not affect sessions that were already built.
         */
        public LoginSession build(Context context) {
            return new LoginSession(context, this);
        }


    }

    /**
     * Prefetches the mobile number using the specified request ID and listener.
     *
     * @param requestId The request ID to associate with the prefetch request.
     * @param listener  The listener to be notified with the result of the prefetch request.
     */
    public void prefetchMobileNumber(String requestId, QuickLoginPreMobileListener listener) {
        try {
            // Only exceptions thrown before this call returns reach the catch; results the
            // strategy delivers later through its own listeners bypass it.
            getStrategy().prefetchMobileNumber(requestId, listener);
        } catch (Exception e) {
            listener.onGetMobileNumberError(requestId, e.toString());
        }
    }

    /**
     * Retrieves a token using the specified listener.
     *
     * @param listener The listener to be notified with the result of the token retrieval.
     */
    public void getToken(QuickLoginTokenListener listener) {
        try {
            // The secret is passed to the strategy as the number argument, and it also becomes the
            // first argument of onGetTokenError if the call throws.
            getStrategy().getTokenForNumber(secret, listener);
        } catch (Exception e) {
            listener.onGetTokenError(secret, e.toString());
        }
    }

    /**
     * Retrieves a token through the login strategy's token request.
     *
     * @param mobileNumber The request address passed on to the login strategy.
     * @param listener     The listener to be notified with the result of the token retrieval.
     */
    public void getTokenForNumber(String mobileNumber, QuickLoginTokenListener listener) {
        try {
            // The session's context and secret go along with the caller's value. With
            // LoginStrategy's default requestToken, mobileNumber is the address the GET request is
            // sent to.
            getStrategy().requestToken(context, mobileNumber, secret, listener);
        } catch (Exception e) {
            listener.onGetTokenError(secret, e.toString());
        }
    }


    private LoginStrategy getStrategy() {
        // Once a strategy is cached it is returned unchanged, even if useMobileNet has been
        // changed since.
        if (strategy != null) {
            return strategy;
        }

        // The value 2 builds CmccLoginStrategy around AuthnHelper.getInstance(context), 1 builds
        // CtccLoginStrategy (the only one given useMobileNet), and 3 builds CuccLoginStrategy. The
        // constructors take appKey and appId in different orders, so keep the argument orders as
        // they are. Any other value leaves strategy null, and the caller's method call then throws
        // NullPointerException, which its catch reports to the listener.
        if (operatorType == 2) {
            strategy = new CmccLoginStrategy(AuthnHelper.getInstance(context), appKey, appId);
        } else if (operatorType == 1) {
            strategy = new CtccLoginStrategy(context, appId, appKey, useMobileNet);
        } else if (operatorType == 3) {
            strategy = new CuccLoginStrategy(context, appKey, appId);
        }

        return strategy;

    }


}
