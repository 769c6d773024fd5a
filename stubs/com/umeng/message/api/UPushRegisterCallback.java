// Stand-in for umeng push's UPushRegisterCallback (com.umeng.message.api), not the real SDK (see
// PushAgent): the register callback that PushAgent.register takes.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
