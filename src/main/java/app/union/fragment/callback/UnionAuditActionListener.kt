/*
 * Routes clicks from the audit list. A user tap opens that user's detail page. Refuse and agree
 * pass the row position to the fragment's audit handler with false or true.
 */
package app.union.fragment.callback

import com.welvavan.potato.fragment.union.UnionAuditFragment
import com.welvavan.potato.view.adapter.union.UnionAuditAdapter
import app.util.NavigationUtil

/**
 * 审核列表点击操作
 *
 */
class UnionAuditActionListener(private val fragment: UnionAuditFragment) :
  UnionAuditAdapter.AdapterClickListener {
  override fun onUserClick(userId: String) {
    NavigationUtil.openUserDetail(fragment.requireActivity(), userId)
  }

  override fun onRefuse(position: Int) {
    fragment.handleAudit(false, position)
  }

  override fun onAgree(position: Int) {
    fragment.handleAudit(true, position)
  }
}
