// Stand-in for Taobao's Olympic Global (com.taobao.monitor.olympic.common), not the real monitor.
package com.taobao.monitor.olympic.common;

import android.content.Context;

public final class Global {
    private static final Global INSTANCE = new Global();
    private Context context;

    public static Global instance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }
}
