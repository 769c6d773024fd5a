// Stand-in for Taobao's Olympic Logger (com.taobao.monitor.olympic.logger), not the real monitor.
package com.taobao.monitor.olympic.logger;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void throwException(Throwable throwable) {
        Log.w("Olympic", throwable);
    }
}
