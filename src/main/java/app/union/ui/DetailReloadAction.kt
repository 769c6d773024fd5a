/*
 * A no-argument callback that calls the activity's showUnionMessageStatic routine when invoked.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionDetailActivity

class DetailReloadAction(val activity: UnionDetailActivity) : () -> Unit {

    override fun invoke() {
        UnionDetailActivity.showUnionMessageStatic(activity)
    }
}
