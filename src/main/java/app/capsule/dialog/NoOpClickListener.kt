/*
 * Singleton click listener whose onClick has an empty body, so clicks have no effect.
 */
package app.capsule.dialog

import android.view.View

/**
 * 空点击监听类
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
