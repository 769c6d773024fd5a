/*
 * Wraps message strings into PushMessage lists and returns whatever PushDispatcher.dispatch
 * returns for each list. Every message carries the calling app's package name. A ServiceHost, when
 * present, supplies message type, app key, task id, extras and flags; without one, the
 * two-argument PushMessage is used.
 */
package push.dispatch;

import android.content.Context;

import lib.push.service.sender.PushDispatcher;
import lib.push.client.core.model.PushMessage;
import lib.push.client.core.model.ServiceHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PushSender {

    public static boolean sendSimple(Context context, String msg) {
        List<PushMessage> messages = new ArrayList<PushMessage>();
        String pkg = context.getPackageName();
        messages.add(new PushMessage(pkg, msg));
        return PushDispatcher.dispatch(context, messages);
    }


    public static boolean send(Context context, String msg, ServiceHost sh) {
        List<PushMessage> messages = new ArrayList<PushMessage>();

        String pkg = context.getPackageName();

        PushMessage localPushMessage = null;
        // A null host is allowed and gives a plain message with only package and text.
        if (sh == null) {
            localPushMessage = new PushMessage(pkg, msg);
        } else {
            localPushMessage = new PushMessage(sh.getMessageType(), pkg,
                    sh.getAppKey(), sh.getTaskID(), msg, null,
                    sh.getExtras(), sh.getFlags());
        }

        messages.add(localPushMessage);
        return PushDispatcher.dispatch(context, messages);
    }

    public static boolean sendPackages(Context context, List<String> packages) {
        List<PushMessage> messages = new ArrayList<PushMessage>();

        String pkg = context.getPackageName();
        // Null or empty input still dispatches, just with an empty list; otherwise each package
        // name becomes the text of its own message.
        if (packages != null && packages.size() != 0) {
            for (String tpkg : packages) {
                messages.add(new PushMessage(pkg, tpkg));
            }
        }
        return PushDispatcher.dispatch(context, messages);
    }


    public static boolean sendGrouped(Context context, Map<String, List<ServiceHost>> infoes) {
        // Only a null map returns false without dispatching; an empty map dispatches an empty
        // list.
        if (infoes == null) {
            return false;
        }

        String pkg = context.getPackageName();

        List<PushMessage> messages = new ArrayList<PushMessage>();

        // Each key becomes the message text. A null host list adds one plain message, an empty
        // list adds none, and otherwise there is one message per host, e.g. three hosts add three
        // messages.
        for (String key : infoes.keySet()) {
            List<ServiceHost> ret = infoes.get(key);
            if (ret != null) {
                PushMessage localPushMessage = null;
                for (ServiceHost sh : ret) {
                    localPushMessage = new PushMessage(sh.getMessageType(), pkg, sh.getAppKey(),
                            sh.getTaskID(), key, null, sh.getExtras(), sh.getFlags());
                    messages.add(localPushMessage);
                }
            } else {
                messages.add(new PushMessage(pkg, key));
            }
        }
        return PushDispatcher.dispatch(context, messages);
    }
}
