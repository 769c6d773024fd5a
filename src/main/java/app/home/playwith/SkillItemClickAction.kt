/*
 * Opens the screen for a tapped skill item. The special more entry leads to the all-skills list,
 * and any other item opens the order list for that skill, keyed by its name and id.
 */
package app.home.playwith

import com.welvavan.http.model.home.veldator.AccompanySkillItem
import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment

class SkillItemClickAction(private val fragment: HomePlayWithFragment) : (AccompanySkillItem) -> Unit {

    override fun invoke(it: AccompanySkillItem) {
        if (it.isMoreSkillId) {
            AccompanyAllSkillActivity.start(fragment.requireContext())
        } else {
            AccompanySkillOrderListActivity.start(
                fragment.requireContext(),
                it.name,
                it.id
            )
        }
    }
}
