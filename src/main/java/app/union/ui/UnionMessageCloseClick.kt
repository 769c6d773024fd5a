/*
 * Finishes the union message activity when the close control is tapped.
 */
package app.union.ui

import android.view.View
import com.welvavan.potato.activity.union.UnionMessageActivity

internal class UnionMessageCloseClick(private val activity: UnionMessageActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
