// Stand-in for umeng's Xiaomi push channel (org.android.agoo.xiaomi), not the real SDK: there is no
// vendor push service on this host, so registering opens no channel; umeng's own channel remains.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
    }
}
