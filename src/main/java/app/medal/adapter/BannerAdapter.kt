/*
 * Builds each banner page in code as a full-size TextView with centered text, and fills it with
 * the bound event's title.
 */
package app.medal.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.http.model.OperationEvent

/**
 * Pages of an operation banner: one page per event, showing the event's title (the events carry
 * no picture).
 */
class BannerAdapter(events: List<OperationEvent>) :
    com.youth.banner.adapter.BannerAdapter<OperationEvent, BannerAdapter.EventHolder>(events) {

    class EventHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): EventHolder {
        val title = TextView(parent.context)
        /**
         * MATCH_PARENT both ways makes the text view fill the whole page, so the centered gravity
         * places the title in the page's middle.
         */
        title.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        title.gravity = Gravity.CENTER
        return EventHolder(title)
    }

    override fun onBindView(holder: EventHolder, data: OperationEvent, position: Int, size: Int) {
        // Position and size are not used; a recycled holder just has its text replaced on each
        // bind.
        holder.title.text = data.title
    }
}
