/*
 * Starts network monitoring through NetworkMonitorManager from a PluginConfig, once per plugin
 * instance. The RSA public key must be given through setRsaPublicKey, and the host through
 * NetworkMonitorSettings, before start, because start copies both into the manager config.
 * NetworkMonitorSettings holds process-wide static state: inited becomes true only after a
 * successful init, and host changes are forwarded to the manager only from then on.
 */
package app.monitor.plugin;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.core.Plugin;
import app.core.PluginConfig;
import app.monitor.ModuleType;

import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitorPlugin implements Plugin {
    public String rsaPublicKey;
    public AtomicBoolean enabling = new AtomicBoolean(false);

    @Override
    public String getName() {
        return ModuleType.networkmonitor.name();
    }

    public void setRsaPublicKey(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    @Override
    public void start(PluginConfig context) {
        Application application = context.application;
        Context ctx = context.context;
        String appId = context.appId;
        String appKey = context.appKey;
        String appVersion = context.appVersion;
        String channel = context.channel;
        String userNick = context.userNick;
        String appSecret = context.appSecret;

        // Either the Application or a plain Context is enough. The app id, key, secret, version
        // and a non-empty RSA key are all required, while channel and userNick may be null.
        if ((application == null && ctx == null) || appId == null
            || appKey == null || appSecret == null || appVersion == null
            || TextUtils.isEmpty(rsaPublicKey)) {
            Log.w("AliHaAdapter", "param is unlegal, networkmonitor plugin start failure ");
            return;
        }

        // The flag is set before init and never cleared, so a second start does nothing and a
        // failed init is not retried.
        if (enabling.compareAndSet(false, true)) {
            try {
                NetworkMonitorManager.Config config = new NetworkMonitorManager.Config()
                    .context(application != null ? application : (Application) ctx.getApplicationContext())
                    .appId(appId)
                    .appKey(appKey)
                    .appSecret(appSecret)
                    .appVersion(appVersion)
                    .host(NetworkMonitorSettings.host)
                    .channel(channel)
                    .rsaPublicKey(rsaPublicKey)
                    .userNick(userNick);
                NetworkMonitorManager.getInstance().init(config);
                NetworkMonitorSettings.inited = true;
            } catch (Throwable e) {
                Log.w("AliHaAdapter", "init networkmonitor failed. ", e);
            }
        }
    }

    public static class NetworkMonitorSettings {
        public static boolean inited;
        public static String host;

        public static void changeHost(String host) {
            NetworkMonitorSettings.host = host;
            // Before init the new host is only stored, and the config built in start picks it up.
            if (inited) {
                NetworkMonitorManager.getInstance().changeHost(NetworkMonitorSettings.host);
            }
        }

        public static void openHttp(boolean open) {
            try {
                // Any failure here is swallowed, as in updateUserNick.
                NetworkMonitorManager.getInstance().openHttp(open);
            } catch (Throwable e) {

            }
        }

        public static void setHttpEnabled(boolean enabled) {

        }

        public static void updateUserNick(String userNick) {
            try {
                NetworkMonitorManager.getInstance().updateUserNick(userNick);
            } catch (Throwable e) {

            }
        }
    }
}
