/*
 * Shared singleton click listener whose onClick has an empty body.
 */
package app.room.dialog

import android.view.View

/**
 * 空实现的点击事件。
 */
object NoOpClickListener4 : View.OnClickListener {
    override fun onClick(p0: View?) {
    }
}
