/*
 * Closes the union search screen by finishing its activity when tapped.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionSearchActivity

internal class SearchCloseClick(private val activity: UnionSearchActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        activity.finish()
    }
}
