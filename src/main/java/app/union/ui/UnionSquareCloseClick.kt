/*
 * Closes the union square screen by finishing its activity whenever the close view is tapped.
 */
package app.union.ui

import android.view.View
import com.welvavan.potato.activity.union.UnionSquareActivity

// 点击监听：关闭页面
internal class UnionSquareCloseClick(private val activity: UnionSquareActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
