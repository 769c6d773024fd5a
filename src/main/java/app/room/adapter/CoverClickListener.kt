/*
 * Passes a cover click to the holder's listener with its ChannelCoverInfo and current adapter
 * position. Clicks on an already selected view, or on a holder with no cover info, are ignored.
 */
package app.room.adapter

import android.view.View
import com.welvavan.http.model.room.ChannelCoverInfo

class CoverClickListener(val holder: CoverAdapter.CoverHolder, val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.isSelected) {
            return
        }
        val coverInfo: ChannelCoverInfo? = holder.coverInfo
        if (coverInfo != null) {
            val position = holder.absoluteAdapterPosition
            holder.listener().onCoverClick(coverInfo, position)
        }
    }
}
