/*
 * Clears the search field by setting its text to an empty string when tapped.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionSearchActivity

internal class SearchClearClick(private val activity: UnionSearchActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        activity.binding.searchInput.setText("")
    }
}
