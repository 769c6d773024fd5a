package app.callback

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.welvavan.potato.view.dialog.loading.TwoCircleLoadingDialog
import java.util.WeakHashMap

/**
 * The loading dialog of one screen: each activity has one, which get(activity), of(fragment) and
 * getLoading(context) hand out, so showing and hiding reach the same dialog.
 */
class LoadingUtils private constructor(context: Context) {
    private val dialog = TwoCircleLoadingDialog(context)

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    fun showLoading(activity: Activity) {
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun show(activity: Activity) = showLoading(activity)

    fun hide() = hideLoading()

    fun dismiss() = hideLoading()

    companion object {
        private val loadings = WeakHashMap<Context, LoadingUtils>()

        @JvmStatic
        fun getLoading(context: Context): LoadingUtils = loadings.getOrPut(context) { LoadingUtils(context) }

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
