package com.welvavan.potato

import android.content.Context
import android.content.Intent
import app.channel.AppSettings
import androidx.fragment.app.FragmentManager
import com.welvavan.potato.view.dialog.loading.LoadingDialogNew

private const val LOADING_TAG = "base_loading_dialog"

/** Shows the loading dialog in this manager unless one is already there. */
internal fun FragmentManager.showBaseLoading() {
    if (isStateSaved || findFragmentByTag(LOADING_TAG) != null) return
    LoadingDialogNew().show(this, LOADING_TAG)
}

/** Dismisses the loading dialog of this manager, if any. */
internal fun FragmentManager.hideBaseLoading() {
    (findFragmentByTag(LOADING_TAG) as? LoadingDialogNew)?.dismissAllowingStateLoss()
}

internal fun FragmentManager.isBaseLoadingShown(): Boolean = findFragmentByTag(LOADING_TAG) != null

/** A screen may start when AppSettings holds the user's token, which login stores. */
internal fun hasLoginToken(): Boolean = AppSettings.getUserToken() != null

/** Goes back to the launcher screen, which signs the user in again, as a new task. */
internal fun Context.restartFromLauncher() {
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}
