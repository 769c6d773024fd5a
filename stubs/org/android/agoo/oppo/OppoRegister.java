// Stand-in for umeng's OPPO push channel (org.android.agoo.oppo), not the real SDK: there is no
// vendor push service on this host, so registering opens no channel; umeng's own channel remains.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
