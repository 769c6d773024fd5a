package app.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.channel.RouteTargets
import com.welvavan.potato.LOADING_FALLBACK_MS
import androidx.fragment.app.Fragment
import com.welvavan.potato.view.dialog.loading.TwoCircleLoadingDialog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The loading dialog of one screen: each activity has one, which get(activity), of(fragment) and
 * getLoading(context) hand out, so showing and hiding reach the same dialog.
 */
class LoadingUtils private constructor(private val context: Context) {
    private val dialog = TwoCircleLoadingDialog(context)

    /** A loading that nothing hides goes by itself, so that it never blocks the screen. */
    private val fallback = Runnable { hideLoading() }
    private val handler = Handler(Looper.getMainLooper())

    fun show() {
        if (dialog.isShowing) return
        dialog.show()
        handler.removeCallbacks(fallback)
        handler.postDelayed(fallback, LOADING_FALLBACK_MS)
    }

    fun showLoading(activity: Activity) {
        if (!activity.isFinishing) show()
    }

    fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /** A login finished: the loading dialog goes and the main page (MainActivity, named as the manifest does) opens. */
    fun toMainPage() {
        hideLoading()
        context.startActivity(Intent().setClassName(context, "com.weltaza.voice.Activity.MainActivity.MainActivity"))
    }

    /** Opens a screen by its route, the loading dialog gone. */
    fun start(target: RouteTargets) {
        hideLoading()
        context.startActivity(Intent().setClassName(context, target.className))
    }

    /** Runs action on the main thread after delayMillis. */
    fun runDelayed(delayMillis: Long, action: (LoadingUtils) -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ action(this) }, delayMillis)
    }

    fun show(activity: Activity) = showLoading(activity)

    fun hide() = hideLoading()

    fun dismiss() = hideLoading()

    companion object {
        private val loadings = WeakHashMap<Context, WeakReference<LoadingUtils>>()

        @JvmStatic
        fun getLoading(context: Context): LoadingUtils =
            loadings[context]?.get() ?: LoadingUtils(context).also { loadings[context] = WeakReference(it) }

        @JvmStatic
        fun get(activity: Activity): LoadingUtils = getLoading(activity)

        @JvmStatic
        fun of(activity: Activity): LoadingUtils = getLoading(activity)

        @JvmStatic
        fun of(fragment: Fragment): LoadingUtils = getLoading(fragment.requireActivity())

        @JvmStatic
        fun forActivity(activity: Activity): LoadingUtils = getLoading(activity)

        @JvmStatic
        fun from(fragment: Fragment): LoadingUtils = getLoading(fragment.requireActivity())
    }
}
