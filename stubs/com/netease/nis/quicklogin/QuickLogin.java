// Stand-in for NetEase's one-key (carrier) login SDK (com.netease.nis.quicklogin), not the real SDK.
// Carrier sign-in is not rebuilt: this host has no SIM and no carrier gateway, so prefetching the
// number and getting a token both report an error, and the app falls back to its SMS login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public final class QuickLogin {
    private static final String NO_CARRIER = "no carrier number on this device";
    private static QuickLogin instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String businessId;

    private QuickLogin(String businessId) {
        this.businessId = businessId;
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin(businessId);
        }
        return instance;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        main.post(() -> listener.onGetMobileNumberError(businessId, NO_CARRIER));
    }

    public void onePass(QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError(businessId, NO_CARRIER));
    }
}
