/*
 * Footer retry for the fans list. A tap reloads only when the footer shows 点击重试.
 */
package app.friend.list2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

internal class RetryClickListener(
    private val adapter: FansItemFragment.FansListAdapter,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    
    override fun onClick(view: android.view.View?) {
        // The holder must be a FansListLoadHolder. Any other type throws ClassCastException.
        val loadHolder = holder as FansItemFragment.FansListLoadHolder
        // Taps while the footer shows another text, such as 加载中..., are ignored, so a load already
        // running is not started twice.
        if (loadHolder.loadingText.text == "点击重试") {
            adapter.loadFansData()
        }
    }
}
