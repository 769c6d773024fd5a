/*
 * Opens the union search screen from the union square activity when the search entry is tapped.
 */
package app.union.ui

import android.view.View
import com.welvavan.potato.activity.union.UnionSearchActivity
import com.welvavan.potato.activity.union.UnionSquareActivity

// 点击监听：打开搜索页
internal class UnionSearchOpenClick(private val activity: UnionSquareActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        UnionSearchActivity.open(activity)
    }
}
