// Stand-in for Taobao's Olympic ActivityManagerProxy (com.taobao.monitor.olympic.common), not the
// real monitor: the real one hooks the activity manager; this one only notes the process choice.
package com.taobao.monitor.olympic.common;

public final class ActivityManagerProxy {
    private static ActivityManagerProxy instance;
    private final boolean mainProcessOnly;

    private ActivityManagerProxy(boolean mainProcessOnly) {
        this.mainProcessOnly = mainProcessOnly;
    }

    public static synchronized ActivityManagerProxy instance(boolean mainProcessOnly) {
        if (instance == null) {
            instance = new ActivityManagerProxy(mainProcessOnly);
        }
        return instance;
    }
}
