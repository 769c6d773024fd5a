// Stand-in for Alibaba Motu's MotuWatch (com.alibaba.motu.watch), not the real SDK: nothing is
// watched.
package com.alibaba.motu.watch;

import android.content.Context;

public final class MotuWatch {
    private static final MotuWatch INSTANCE = new MotuWatch();

    public static MotuWatch getInstance() {
        return INSTANCE;
    }

    public void enableWatch(Context context, String appVersion, boolean debug) {
    }
}
