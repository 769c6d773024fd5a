package com.welvavan.potato

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.channel.AppSettings
import androidx.fragment.app.FragmentManager
import com.welvavan.potato.view.dialog.loading.LoadingDialogNew
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private const val LOADING_TAG = "base_loading_dialog"

/** A loading that nothing hides goes by itself after this long, so that it never blocks its page. */
internal const val LOADING_FALLBACK_MS = 8000L

/** The loading dialog each manager shows, known at once: a show's transaction runs later, so a second show must not add another. */
private val shownLoadings = WeakHashMap<FragmentManager, WeakReference<LoadingDialogNew>>()

/** Shows the loading dialog in this manager unless one is already there. */
internal fun FragmentManager.showBaseLoading() {
    if (isStateSaved || isBaseLoadingShown()) return
    val dialog = LoadingDialogNew()
    shownLoadings[this] = WeakReference(dialog)
    dialog.show(this, LOADING_TAG)
    Handler(Looper.getMainLooper()).postDelayed({ if (shownLoadings[this]?.get() === dialog) hideBaseLoading() }, LOADING_FALLBACK_MS)
}

/** Dismisses the loading dialog of this manager, if any. */
internal fun FragmentManager.hideBaseLoading() {
    shownLoadings.remove(this)?.get()?.dismissAllowingStateLoss()
}

internal fun FragmentManager.isBaseLoadingShown(): Boolean = shownLoadings[this]?.get()?.isRemoving == false

/** A screen may start when AppSettings holds the user's token, which login stores. */
internal fun hasLoginToken(): Boolean = AppSettings.getUserToken() != null

/** Goes back to the launcher screen, which signs the user in again, as a new task. */
internal fun Context.restartFromLauncher() {
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}
