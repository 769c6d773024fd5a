/*
 * Converts dp values to pixels and shows short toasts.
 */
package app.util

import android.content.Context
import android.widget.Toast

object DisplayUtil {
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: 3dp at density 1.5 gives 5.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
