/*
 * Holds one VerifyView and adds it to or removes it from the window manager as an overlay.
 * getInstance builds one shared manager. Its init creates the view with a lambda that removes the
 * overlay and then runs the handler set through setVerifySuccessHandler.
 */
package app.verify

import android.content.Context
import android.os.Build
import android.view.WindowManager
import com.weltaza.voice.Activity.TeenagerPatternActivity.topVerifyView.VerifyView

public class VerifyViewManager private constructor(context: Context) {
  private val mWindowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

  private val mWindowManagerLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()

  private val mVerifyView: VerifyView

  /**
   * Optional; while it is unset, the view's lambda only hides the overlay.
   */
  private var mCallback: (() -> kotlin.Unit)? = null

  public var isVerifyViewShowing: Boolean = false

  public fun setVerifySuccessHandler(callback: () -> kotlin.Unit): Unit {
    mCallback = callback
  }

  public fun hideVerifyDialog(): Unit {
    mWindowManager.removeView(mVerifyView)
    isVerifyViewShowing = false
  }

  public fun showVerifyDialog(): Unit {
    mWindowManager.addView(mVerifyView, mWindowManagerLayoutParams)
    isVerifyViewShowing = true
  }

  /**
   * Lazily created, thread-safe singleton.
   */
  public companion object {
    @Volatile
    private var instance: VerifyViewManager? = null

    public fun getInstance(context: Context): VerifyViewManager {
      // Double-checked locking: the volatile read skips the lock once the manager is built, and
      // the second check inside the lock stops two threads from each creating a manager. Later
      // calls ignore their context argument.
      return instance ?: synchronized(this) {instance ?:VerifyViewManager(context).also {
        instance =it
      }}
    }
  }

  init {
    // The lambda hides the view first and then notifies the handler, so the handler sees
    // isVerifyViewShowing as false.
    mVerifyView = VerifyView(context) {
      hideVerifyDialog()
      mCallback?.invoke()
    }
    // Overlay window type depends on the API level
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      mWindowManagerLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
      mWindowManagerLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
    }
  }
}
