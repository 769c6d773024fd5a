/*
 * Holds a view, its gravity, offsets and duration until the main thread runs it, then passes them
 * to SafeToast.makeCustomToast along with AppConfig.context as read at that moment.
 */
package app.util3

import android.view.View
import app.config2.AppConfig

/**
 * View Toast 的运行对象
 */
class ViewToastRunnable(private val view: View,
                        private val gravity: Int,
                        private val xOffset: Int,
                        private val yOffset: Int,
                        private val duration: Int) :Runnable{
    override fun run() {
        SafeToast.makeCustomToast(AppConfig.context,view,gravity,xOffset,yOffset,duration).show()
    }


}
