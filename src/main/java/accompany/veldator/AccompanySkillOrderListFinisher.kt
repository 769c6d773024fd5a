/*
 * A no-argument function object that finishes the skill order list activity when invoked.
 */
package accompany.veldator

import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity

class AccompanySkillOrderListFinisher(private val activity: AccompanySkillOrderListActivity) : () -> Unit {
    override fun invoke() {
        this.activity.finish()
    }
}
