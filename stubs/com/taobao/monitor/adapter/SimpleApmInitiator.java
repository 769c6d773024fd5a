// Stand-in for Taobao's APM initiator (com.taobao.monitor.adapter), not the real monitor: it holds
// the debug flag; no performance data is collected or sent.
package com.taobao.monitor.adapter;

public final class SimpleApmInitiator {
    private static boolean debug;

    private SimpleApmInitiator() {
    }

    public static void setDebug(boolean debug) {
        SimpleApmInitiator.debug = debug;
    }
}
