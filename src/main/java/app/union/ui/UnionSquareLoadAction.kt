/*
 * Calls the union square activity's loadData each time this callback runs.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionSquareActivity

// Lambda回调：加载数据
internal class UnionSquareLoadAction(private val activity: UnionSquareActivity) : () -> Unit {
    override fun invoke() {
        activity.loadData()
    }
}
