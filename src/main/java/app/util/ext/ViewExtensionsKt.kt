/*
 * Extension helpers for views and screens: compound drawables, dp-to-pixel conversion, a capped
 * badge count, Glide image loading with a fallback icon, ViewModel lookup and fragment layout
 * inflation. The fragment and activity dp helpers both delegate to resourceDimension, which picks
 * its result type from the reified parameter.
 */
package app.util.ext

import android.app.Activity
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.vm.LoggingViewModel
import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import androidx.annotation.Px
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.bumptech.glide.Glide

fun TextView?.setCompoundDrawables(
  @Px left: Int = 0, @Px top: Int = 0, @Px right: Int = 0, @Px bottom: Int = 0
) {
  // The values go to the Int overload, which takes drawable resource ids, with 0 meaning no
  // drawable; left and right map to start and end.
  this?.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)
}

fun Fragment.fragmentDpToPx(size: Int):Int{
    // Int is inferred from the return type, so the result is truncated: 3 dp at density 1.5 gives
    // 4.5, then 4.
    return resources.resourceDimension(size)
}

// Converts dp to pixels; only Float and Int results are supported
inline fun <reified T> Resources.resourceDimension(size: Int): T {
    val result = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size.toFloat(),
            displayMetrics
    )
    // Any type other than Float or Int throws at runtime.
    return when (T::class) {
        Float::class -> result as T
        Int::class -> result.toInt() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

fun Activity.activityDpToPx(size: Int):Int{
    return resources.resourceDimension(size)
}

fun <T : View> RecyclerView.ViewHolder.holderFindViewById(@IdRes id: Int): T {
    return itemView.findViewById<T>(id)
}

fun TextView?.setBadgeCount(count: Int?) {
    val number = count ?: 0
    // Null, 0 or negative gives empty text, 42 shows "42", 150 shows "99+".
    val countText = when {
        number in 1..99 -> {
            number.toString()
        }
        number > 99 -> {
            "99+"
        }
        else -> {
            ""
        }
    }
    // the badge is only visible when there is something to show
    if (this != null) {
        this.isVisible = countText.isNotEmpty()
    }
    this?.text = countText
}

/**
 * Both branches request a square of side size, 100 by default.
 */
fun ImageView.loadSmallImage(url: String, size: Int = 100) {
    if (context != null) {
        if (TextUtils.isEmpty(url)) {
            // no url: fall back to the launcher icon
            Glide.with(context)
                .load(R.mipmap.ic_launcher)
                .apply(
                    GlideUtils.getRequestOptions(
                        size,
                        size
                    )
                )
                .into(this)
        } else {
            Glide.with(context)
                .load(url)
                .apply(
                    GlideUtils.getRequestOptions(
                        size,
                        size
                    )
                )
                .into(this)
        }
    }
}

/**
 * Height defaults to width, so loadBigImage(url, 300) asks for 300 by 300.
 */
fun ImageView.loadBigImage(url: String, width: Int = 400, height: Int = width) {
    if (context != null) {
        if (TextUtils.isEmpty(url)) {
            // no url: fall back to the launcher icon
            Glide.with(context)
                .load(R.mipmap.ic_launcher)
                .apply(
                    GlideUtils.getRequestOptions(
                        width,
                        height
                    )
                )
                .into(this)
        } else {
            Glide.with(context)
                .load(url)
                .apply(
                    GlideUtils.getRequestOptions(
                        width,
                        height
                    )
                )
                .into(this)
        }
    }
}

/**
 * The provider returns the same instance of T for this owner while its store lives.
 */
inline fun <reified T : LoggingViewModel> ViewModelStoreOwner.getViewModel(): T {
  return ViewModelProvider(this)
    .get(T::class.java)
}

/**
 * The factory is used only when no instance of T exists yet.
 */
inline fun <reified T : LoggingViewModel> ViewModelStoreOwner.getViewModel(factory: ViewModelProvider.Factory): T {
  return ViewModelProvider(this, factory)
    .get(T::class.java)
}

fun Fragment.inflateView(@LayoutRes layoutRes: Int, @Nullable group: ViewGroup?, attachToRoot: Boolean = false): View {
  // requireContext throws if the fragment is unattached; with attachToRoot false the inflated
  // layout itself is returned.
  return LayoutInflater.from(requireContext()).inflate(layoutRes, group, attachToRoot)
}
