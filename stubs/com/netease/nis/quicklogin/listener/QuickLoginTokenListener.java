// Stand-in for NetEase quick login's QuickLoginTokenListener (com.netease.nis.quicklogin), not the
// real SDK.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    /** accessToken goes to the app's server, which checks it with NetEase. */
    void onGetTokenSuccess(String token, String accessToken);

    void onGetTokenError(String token, String message);
}
