// Stand-in for umeng push's UmengMessageHandler (com.umeng.message), not the real SDK (see
// PushAgent): the handler of a message that arrives; a notification message is shown.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(String.valueOf(message.msg_id).hashCode(), getNotification(context, message));
    }

    public Notification getNotification(Context context, UMessage message) {
        return new Notification.Builder(context, "push").setContentTitle(message.title).setContentText(message.text)
            .setSmallIcon(context.getApplicationInfo().icon).build();
    }
}
