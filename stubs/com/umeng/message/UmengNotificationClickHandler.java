// Stand-in for umeng push's UmengNotificationClickHandler (com.umeng.message), not the real SDK
// (see PushAgent): what a tapped notification with a custom action runs; the app's subclass routes it.
package com.umeng.message;

import android.content.Context;
import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
