/*
 * Handles a broadcast by passing its "path" extra, an APK location, to the update manager for
 * installation.
 */
package com.android.cz.appupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.update.core.manager.UpdateManager;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra("path");
        // A missing or empty extra is ignored, so the broadcast does nothing.
        if (path != null && !path.equals("")){
            UpdateManager.getInstance().installApk(path);
        }
    }
}
