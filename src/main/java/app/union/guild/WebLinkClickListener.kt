/*
 * Opens the level grade web page in an immersive web screen from an action item, but only when the
 * holder reports that a guild is available.
 */
package app.union.guild

import android.view.View
import app.environment.map.WebUrls
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

internal class WebLinkClickListener(
    private val holder: TopicActionAdapter.ActionViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!holder.isGuildAvailable()) return
        // the third launcher argument keeps its default value
        SimpleWebActivity.start(
            holder.itemView.context,
            WebUrls.getLevelGradeUrl() + "&type=0",
            type = SimpleWebActivity.STYLE_IMMERSIVE
        )
    }
}
