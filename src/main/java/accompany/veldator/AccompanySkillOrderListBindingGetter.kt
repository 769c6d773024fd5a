/*
 * Supplies the list screen's binding as a function object. Each invocation calls
 * setContentViewBinding with activity_accompany_skill_order_list and casts the result, so a
 * binding of another type makes the cast throw.
 */
package accompany.veldator

import app.databinding.AccompanySkillOrderListBinding
import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import com.weltaza.voice.R

class AccompanySkillOrderListBindingGetter(
    private val activity: AccompanySkillOrderListActivity
) : () -> AccompanySkillOrderListBinding {
    override fun invoke(): AccompanySkillOrderListBinding {
        return activity.setContentViewBinding(R.layout.activity_accompany_skill_order_list) as AccompanySkillOrderListBinding
    }
}
