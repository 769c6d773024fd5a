// Stand-in for umeng push's PushAgent (com.umeng.message), not the real SDK. The served push AAR
// can't register here: its channel needs Alibaba libraries that no registry serves (SecurityGuard,
// Orange) and umeng's own servers. Registering gives this install its device token, made once and
// kept, and reports it on a background thread as the SDK does. No push server runs on this host, so
// no message arrives; the handlers are kept for one.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import com.umeng.message.api.UPushRegisterCallback;
import java.util.UUID;

public class PushAgent {
    /** Umeng's common SDK (UMConfigure.init) looks this field up to tell a push SDK it works with (6.2.0 on). */
    private static final boolean isZyb = true;
    private static PushAgent instance;
    private final Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private boolean notificationOnForeground = true;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new PushAgent(context);
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        new Thread(() -> {
            SharedPreferences store = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
            String token = store.getString("device_token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                store.edit().putString("device_token", token).apply();
            }
            callback.onSuccess(token);
        }).start();
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** Whether a notification shows while the app is in the foreground. */
    public void setNotificaitonOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    /** The package whose resources notifications use: this app's own, here. */
    public void setResourcePackageName(String packageName) {
    }

    /** How many notifications stay shown (0: no limit); this stand-in shows none. */
    public void setDisplayNotificationNumber(int number) {
    }

    /** Counts the app's start for the push statistics, which no server takes here. */
    public void onAppStart() {
    }
}
