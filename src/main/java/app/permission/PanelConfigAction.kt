/*
 * Configures the panel library's content scrolling for non-dialog chats. The scroll distance comes
 * from PositionOffsetFunction and the scroll view id from ScrollViewIdProvider.
 */
package app.permission

import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.effective.android.panel.interfaces.ContentScrollMeasurerBuilder

internal class PanelConfigAction(
    val fragment: FixPrivateChatFragment,
    private val layoutResizer: ChatLayoutResizer
) : (ContentScrollMeasurerBuilder) -> Unit {
    
    override fun invoke(config: ContentScrollMeasurerBuilder) {
        config(config)
    }

    fun config(config: ContentScrollMeasurerBuilder) {
        // In dialog mode the builder is left untouched and no scroll measurer is set.
        if (fragment.isDialog) {
            return
        }
        config.getScrollDistance(PositionOffsetFunction(this))
        config.getScrollViewId(ScrollViewIdProvider)
    }
}
