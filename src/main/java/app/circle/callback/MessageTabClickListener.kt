/*
 * When its tab title is clicked, switches the message pager to the position captured at
 * construction.
 */
package app.circle.callback

import android.view.View

class MessageTabClickListener(
        private val adapter: MessageTabNavigatorAdapter,
        private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.activity.binding.vpMsgList.setCurrentItem(position)
    }
}
