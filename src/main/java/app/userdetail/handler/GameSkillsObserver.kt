/*
 * Applies a game skill response to the fragment's binding: it marks the fragment loaded, then
 * shows either the no-data group or the data group with the skill count and adapter data, hiding
 * the loading group in both cases.
 */
package app.userdetail.handler

import android.view.View
import com.welvavan.http.response.userdetail.GameSkillResponse
import com.welvavan.potato.fragment.userdetail.GameSkillsFragment

class GameSkillsObserver(private val fragment: GameSkillsFragment) :
    Function1<GameSkillResponse, Unit> {
    override fun invoke(response: GameSkillResponse) {
        // Loaded is set before the data is checked, so an empty response also counts as loaded.
        fragment.setLoaded(true)
        val skillBeans = response.data
        val binding = fragment.binding
        // Null or empty data shows the no-data group. finishRefresh is called on both
        // branches.
        if (skillBeans == null || skillBeans.isEmpty()) {
            binding.groupLoading.visibility = View.GONE
            binding.groupNoData.visibility = View.VISIBLE
            binding.groupLayoutData.visibility = View.GONE
            binding.swipeRefreshLayout.finishRefresh()
        } else {
            binding.groupLoading.visibility = View.GONE
            binding.groupNoData.visibility = View.GONE
            binding.groupLayoutData.visibility = View.VISIBLE
            // The hint includes the list size, so three skills show (3) after the label.
            binding.tvSkillHint.text = "技能(${skillBeans.size})"
            fragment.getAdapter().setData(skillBeans)
            binding.swipeRefreshLayout.finishRefresh()
        }
    }
}
