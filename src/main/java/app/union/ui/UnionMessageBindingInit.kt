/*
 * Supplies the union message screen's view binding by inflating its layout through the activity
 * when invoked.
 */
package app.union.ui

import app.databinding.UnionMessageBinding
import com.welvavan.potato.activity.union.UnionMessageActivity
import com.weltaza.voice.R

class UnionMessageBindingInit(val activity: UnionMessageActivity) :
    Function0<UnionMessageBinding> {
    override fun invoke(): UnionMessageBinding {
        return activity.getViewBinding(R.layout.activity_union_message)
    }
}
