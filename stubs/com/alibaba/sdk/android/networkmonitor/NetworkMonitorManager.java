// Stand-in for Alibaba's NetworkMonitorManager (com.alibaba.sdk.android.networkmonitor), not the
// real SDK: it keeps the configuration the app sets; no traffic is monitored or reported.
package com.alibaba.sdk.android.networkmonitor;

import android.app.Application;

public final class NetworkMonitorManager {
    private static final NetworkMonitorManager INSTANCE = new NetworkMonitorManager();
    private Config config;
    private boolean httpOpen;

    public static NetworkMonitorManager getInstance() {
        return INSTANCE;
    }

    public void init(Config config) {
        this.config = config;
    }

    public void changeHost(String host) {
        if (config != null) {
            config.host = host;
        }
    }

    public void openHttp(boolean open) {
        httpOpen = open;
    }

    public void updateUserNick(String userNick) {
        if (config != null) {
            config.userNick = userNick;
        }
    }

    public static class Config {
        Application application;
        String appId;
        String appKey;
        String appSecret;
        String appVersion;
        String host;
        String channel;
        String rsaPublicKey;
        String userNick;

        public Config context(Application application) {
            this.application = application;
            return this;
        }

        public Config appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Config appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Config appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Config appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Config host(String host) {
            this.host = host;
            return this;
        }

        public Config channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Config rsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
            return this;
        }

        public Config userNick(String userNick) {
            this.userNick = userNick;
            return this;
        }
    }
}
