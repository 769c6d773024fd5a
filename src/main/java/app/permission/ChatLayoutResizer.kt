/*
 * Sets the chat layout's height for two states, open (keyboard or panel shown) and closed, by
 * subtracting the bars and the fixed dp96 margin from the screen height. It can be invoked as a
 * (Boolean) function, and EmotionPanelListener calls updateLayoutHeight directly.
 */
package app.permission

import android.widget.LinearLayout
import app.util2.ScreenUtils
import app.util2.ScreenUtils2
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.effective.android.panel.utils.DisplayUtil

internal class ChatLayoutResizer(
    private val fragment: FixPrivateChatFragment
) : (Boolean) -> Unit {
    
    override fun invoke(isKeyboardVisible: Boolean) {
        updateLayoutHeight(isKeyboardVisible)
    }

    fun updateLayoutHeight(isKeyboardVisible: Boolean) {
        val bottomBarHeight = DisplayUtil.getNavigationBarHeight(fragment.requireContext())
        val titleBarHeight = ScreenUtils2.getTitleBarHeight(fragment.requireContext())

        val layoutParams = fragment.binding.chatLayout.layoutParams as LinearLayout.LayoutParams

        // Open uses the full screen minus the status, title and navigation bars and dp96. Closed
        // uses 65% of the screen minus the title bar and dp96, so a 2000px screen with a 100px
        // title bar and a 96px margin gives 1300-196=1104.
        if (isKeyboardVisible) {
            layoutParams.height = ScreenUtils.getScreenHeight() -
                    ScreenUtils.getStatusBarHeight() -
                    titleBarHeight - bottomBarHeight - fragment.dp96
        } else {
            layoutParams.height = (ScreenUtils.getScreenHeight() * 0.65).toInt() -
                    titleBarHeight - fragment.dp96
        }

        // Assigning layoutParams again is what makes the view apply the changed height.
        fragment.binding.chatLayout.layoutParams = layoutParams
    }
}
