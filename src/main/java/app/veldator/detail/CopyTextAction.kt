/*
 * Takes a single string and opens the user detail screen with it as the user id, using the
 * fragment's context. requireContext throws if the fragment is detached.
 */
package app.veldator.detail

import app.util.NavigationUtil
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment

class CopyTextAction(
    private val fragment: ObbeniaSkillDetailTabFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        copyText(p1)
    }

    fun copyText(text: String) {
        NavigationUtil.openUserDetail(
            context = fragment.requireContext(),
            userId = text
        )
    }
}
