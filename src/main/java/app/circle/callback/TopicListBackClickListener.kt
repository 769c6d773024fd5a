/*
 * Finishes the circle topic list activity when whatever view this listener is attached to is
 * clicked.
 */
package app.circle.callback

import android.view.View
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity

class TopicListBackClickListener(private val activity: CircleTopicListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
