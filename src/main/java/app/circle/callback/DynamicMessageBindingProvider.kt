/*
 * Looks up the dynamic message screen's data binding by its layout ID and casts it to
 * DynamicMsgBinding. A different binding type makes the cast throw.
 */
package app.circle.callback

import app.databinding.DynamicMsgBinding
import com.welvavan.potato.activity.dalvozo.DynamicMessageActivity
import com.weltaza.voice.R

class DynamicMessageBindingProvider(
        private val activity: DynamicMessageActivity
) : () -> DynamicMsgBinding {

    override fun invoke(): DynamicMsgBinding {
        return activity.getViewDataBindingOf(R.layout.activity_dynamic_msg) as DynamicMsgBinding
    }

}
