// Stand-in for the app's server, config area: the issued system config, the privacy policy
// version and the latest app version with its package (served under app/), kept in memory and
// settable by tests. The app sends these without a sign.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ConfigApi {
    public volatile int privacyVersion = 1;
    public volatile int versionCode = 20;
    public volatile String versionName = "1.6.2";
    public volatile String updateContent = "";
    /** How the published version is offered (AppUpdateInfo.appUpdateMode): 0 only from the settings' check, else also at start. */
    public volatile int appUpdateMode = 1;
    /** The packages of the published versions by file name ("update_<versionCode>.apk"), served under app/. */
    public final Map<String, byte[]> packages = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, Object> systemConfig = new HashMap<>();

    ConfigApi() {
        systemConfig.put("secureDomain", new ArrayList<String>());
        systemConfig.put("mounts", new ArrayList<Object>());
        // The circle's comment length limit, as the app's own default (MainModel) has it.
        Map<String, Object> circle = new HashMap<>();
        circle.put("commentLengthLimit", 50);
        systemConfig.put("dynamicCircleConfig", circle);
        systemConfig.put("channelSystemNotice", new HashMap<String, Object>());
        systemConfig.put("defaultWelcomingSpeech", new HashMap<String, Object>());
    }

    void register() {
        LocalServer.route("rest/config/1.1/issued", LocalServer.OK, r -> LocalServer.reply(LocalServer.OK, "", systemConfig));
        LocalServer.route("rest/latest/privacy_version", LocalServer.OK, r -> LocalServer.reply(LocalServer.OK, "", privacyVersion));
        LocalServer.route("rest/version", LocalServer.OK, r -> {
            Map<String, Object> info = new HashMap<>();
            info.put("versionCode", versionCode);
            info.put("versionName", versionName);
            info.put("updateContent", updateContent);
            info.put("appUpdateMode", appUpdateMode);
            info.put("downloadUrl", "http://127.0.0.1:" + LocalServer.PORT + "/app/update_" + versionCode + ".apk");
            return LocalServer.reply(LocalServer.OK, "", info);
        });
        LocalServer.serveFiles("app/", packages);
    }
}
