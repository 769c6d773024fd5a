/*
 * Moves the senior dialog's pager to the tapped tab's index.
 */
package app.ui.dialog.union

import android.view.View

class SeniorTabClickListener(private val adapter: SeniorTabAdapter, private val tabIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.dialog.binding.vpSenior.currentItem = tabIndex
    }
}
