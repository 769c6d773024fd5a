/*
 * Every public method leads into showToast or showViewWithDuration. These show the toast at once
 * on the main thread, and otherwise post a TextToastRunnable or ViewToastRunnable to a Handler on
 * the main looper. AppConfig.init must have run first, because each path reads AppConfig.context.
 */
package app.util3

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import app.config2.AppConfig

/**
 * 底层实现:
 * 首先以一个Handler 为基准，UI线程在UI线程执行，否则进行runnable 调用回去主线程进行执行
 * 然后再通过SafeToast 进行执行，这里影响Toast 使用的方式统一使用SafeToast 进行统一
 */
object ToastUtils {
    //获取到执行的主线程Handler
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(msg: String) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    /** showShort under the name the gift dialog calls. */
    fun show(msg: String) = showShort(msg)

    fun showShortRes(@StringRes resId: Int) {
        // The string is resolved on the calling thread, before any switch to the main thread.
        val msg = AppConfig.context.resources.getString(resId)
        showToast(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: String) {
        showToast(msg, Toast.LENGTH_LONG)
    }

    fun showLongRes(@StringRes resId: Int) {
        val msg = AppConfig.context.resources.getString(resId)
        showToast(msg, Toast.LENGTH_LONG)
    }

    /**
     * 基础的toast 显示的时间
     */
    private fun showToast(text: String, duration: Int) {
        // The check compares loopers, not threads, so a background thread without a Looper gets
        // null here and also takes the post branch.
        if (Looper.myLooper() != Looper.getMainLooper()) {//如果不是主线程 就切换到主线程里面去
            handler.post(TextToastRunnable(text,duration))
        } else {
            SafeToast.makeText(AppConfig.context, text, duration).show()
        }
    }


    /**
     * 基于view 显示的
     */
    @JvmOverloads
    fun showViewShort(view: View, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0) {
        // The defaults centre the view with no offset. Through @JvmOverloads, Java callers get
        // overloads that leave out trailing arguments.
        showViewWithDuration(view, gravity, xOffset, yOffset, Toast.LENGTH_SHORT)
    }

    @JvmOverloads
    fun showViewLong(view: View, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0) {
        showViewWithDuration(view, gravity, xOffset, yOffset, Toast.LENGTH_LONG)
    }

    private fun showViewWithDuration(view: View,
                                     gravity: Int,
                                     xOffset: Int,
                                     yOffset: Int,
                                     duration: Int) {
        if (Looper.myLooper() != Looper.getMainLooper()) { // 如果不是主线程 就切换到主线程里面去
            // The runnable keeps a reference to the view until the main thread runs it.
            handler.post(ViewToastRunnable(view, gravity, xOffset, yOffset, duration))
        } else {
            SafeToast.makeCustomToast(AppConfig.context, view, gravity, xOffset, yOffset, duration).show()
        }
    }


}
