// Stand-in for Alibaba Motu's MotuCrashReporter (com.alibaba.motu.crashreporter), not the real SDK:
// it records that crash reporting was enabled; crashes are not collected or sent.
package com.alibaba.motu.crashreporter;

import android.content.Context;

public final class MotuCrashReporter {
    private static final MotuCrashReporter INSTANCE = new MotuCrashReporter();
    private boolean enabled;

    public static MotuCrashReporter getInstance() {
        return INSTANCE;
    }

    public void enable(Context context, String appId, String appKey, String appSecret, String appVersion,
                       String channel, String userNick, ReporterConfigure configure) {
        enabled = true;
    }

    public void registerLifeCallbacks(Context context) {
    }
}
