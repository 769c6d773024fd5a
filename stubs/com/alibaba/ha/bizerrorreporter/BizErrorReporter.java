// Stand-in for Alibaba HA's BizErrorReporter (com.alibaba.ha.bizerrorreporter), not the real SDK:
// reports go to the log instead of a collection server.
package com.alibaba.ha.bizerrorreporter;

import android.content.Context;
import android.util.Log;

import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;

public final class BizErrorReporter {
    private static final BizErrorReporter INSTANCE = new BizErrorReporter();

    public static BizErrorReporter getInstance() {
        return INSTANCE;
    }

    public void send(Context context, BizErrorModule module) {
        Log.w("BizErrorReporter", module.businessType + " " + module.exceptionCode, module.throwable);
    }
}
