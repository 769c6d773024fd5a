// Stand-in for Taobao's Olympic ViolationSubject (com.taobao.monitor.olympic.plugins.strictmode),
// not the real monitor: it holds the observer; nothing is watched, so it is never told anything.
package com.taobao.monitor.olympic.plugins.strictmode;

import com.taobao.monitor.olympic.ViolationError;

public final class ViolationSubject {
    /** Told each violation; the method name is the one the app's observer overrides. */
    public interface Observer {
        void a(ViolationError violationError);
    }

    private static final ViolationSubject INSTANCE = new ViolationSubject();
    private Observer observer;

    public static ViolationSubject instance() {
        return INSTANCE;
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }
}
