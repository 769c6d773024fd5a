/*
 * Switches the audit pager to the tab index captured when AuditTabAdapter built that title view.
 */
package app.ui.dialog.union

import android.view.View

class PageTabClickListener(
    private val owner: AuditTabAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.binding.auditPager.currentItem = position
    }
}
