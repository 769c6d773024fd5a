/*
 * Starts a search through the activity when the submit button is tapped.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionSearchActivity

internal class SearchSubmitClick(private val activity: UnionSearchActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        activity.search()
    }
}
