/*
 * Declares a creation hook that receives the application, and a termination hook.
 */
package app.base

import com.weltaza.voice.Activity.FrameActivity.BaseApplication

interface AppLifecycleListener {
    fun onAppCreate(application: BaseApplication)
    fun onTerminate()
}
