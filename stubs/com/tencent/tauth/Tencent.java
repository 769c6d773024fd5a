// Stand-in for the Tencent QQ SDK's Tencent (com.tencent.tauth), not the real SDK: QQ sharing is a
// sign-in/share service that is not rebuilt here. There is no QQ client on this host, so every
// share reports an error to its listener, as the SDK does when QQ is missing.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not installed", null));
    }

    /** QQ sign-in: with no QQ client here the listener gets the SDK's not-installed error. */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not installed", null));
        return -1;
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not installed", null));
    }

    /** Hands a QQ result back to the listener; no QQ request is ever started here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
