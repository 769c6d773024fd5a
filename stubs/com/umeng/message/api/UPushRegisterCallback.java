// Stand-in for umeng push's UPushRegisterCallback (com.umeng.message.api), which the served umeng
// push 6.0.1 lacks; not the real SDK. It is the register callback that PushAgent.register takes.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
