// Stand-in for NetEase quick login's QuickLoginPreMobileListener (com.netease.nis.quicklogin), not
// the real SDK.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    /** mobileNumber is the carrier's masked number of this phone. */
    void onGetMobileNumberSuccess(String token, String mobileNumber);

    void onGetMobileNumberError(String token, String message);
}
