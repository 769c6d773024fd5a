/*
 * Passes follow-button clicks to followClick with the holder's bound FanInfo and its current
 * adapter position, and ignores clicks before any bind.
 */
package app.myself.adapter

import android.view.View

import app.myself.adapter.FanAdapter.FanViewHolder

class FanButtonClickListener(private val holder: FanViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.fanInfo?.let {
            holder.followClick(it, holder.absoluteAdapterPosition)
        }
    }
}
