/*
 * Invoked as a function, it passes its stored skill item to the adapter's select listener, if one
 * is set.
 */
package obbenia.skill.detail.introduce

import com.welvavan.http.model.home.veldator.AccompanySkillItem

class SkillItemSelectAction(
    private val adapter: SkillItemAdapter, private val skillItem: AccompanySkillItem
) : () -> Unit {

    override fun invoke() {
        adapter.skillItemSelectListener?.invoke(skillItem)
    }

}
