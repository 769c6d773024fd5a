/*
 * Captures a text and a duration so that ToastUtils can post the toast to the main thread and show
 * it there.
 */
package app.util3

import app.config2.AppConfig

/**
 * Text Toast 的运行对象
 */
class TextToastRunnable(private val text: String,
                        private val duration: Int):Runnable {
    override fun run() {
      SafeToast.makeText(AppConfig.context,text,duration).show()
    }
}
