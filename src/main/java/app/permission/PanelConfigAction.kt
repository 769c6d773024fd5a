package app.permission

import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import e.g.a.a.b.b_2

internal class PanelConfigAction(
    val fragment: FixPrivateChatFragment,
    private val layoutResizer: ChatLayoutResizer
) : (b_2) -> Unit {
    
    override fun invoke(config: b_2) {
        config(config)
    }

    fun config(config: b_2) {
        // In dialog mode the config is left untouched, so neither the offset nor the provider is
        // set.
        if (fragment.isDialog) {
            return
        }
        config.I(PositionOffsetFunction(this))
        config.p(ScrollViewIdProvider)
    }
}
