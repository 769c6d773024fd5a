/*
 * Remembers the most recently resumed activity through a weak reference, so the getter returns
 * null once that activity has been garbage-collected.
 */
package app.callback

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 用于追踪当前Activity的工具类
 * 操作：无需用户手动触发，Application在关键生命周期回调中会自动调用本类的setCurrentActivity方法完成追踪。
 */

object ActivityTracker {
    // 使用弱引用保存Activity，避免内存泄漏
    private var currentActivity: WeakReference<Activity>? = null

    // 获取当前Activity
    fun getCurrentActivity(): Activity? {
        return currentActivity?.get()
    }

    // 设置当前Activity
    fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }
}
