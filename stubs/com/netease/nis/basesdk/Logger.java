// Stand-in for NetEase NIS's basesdk Logger (com.netease.nis.basesdk), not the real SDK.
package com.netease.nis.basesdk;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("QuickLogin", message);
    }
}
