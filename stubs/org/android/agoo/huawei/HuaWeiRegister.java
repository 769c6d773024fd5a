// Stand-in for umeng's Huawei push channel (org.android.agoo.huawei), not the real SDK: there is no
// vendor push service on this host, so registering opens no channel; umeng's own channel remains.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
