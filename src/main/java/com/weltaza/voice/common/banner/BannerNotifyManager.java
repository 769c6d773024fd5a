package com.weltaza.voice.common.banner;

import android.content.Context;

import com.garlerix.model.IBannerNotifyHandler;

/** Holds the one screen that shows banner notices now; a screen sets itself when it resumes. */
public final class BannerNotifyManager {
    private static final BannerNotifyManager INSTANCE = new BannerNotifyManager();

    private IBannerNotifyHandler bannerNotifyHandler;

    private BannerNotifyManager() {
    }

    public static BannerNotifyManager getInstance(Context context) {
        return INSTANCE;
    }

    public IBannerNotifyHandler getBannerNotifyHandler() {
        return bannerNotifyHandler;
    }

    public void setBannerNotifyHandler(IBannerNotifyHandler handler) {
        bannerNotifyHandler = handler;
    }
}
