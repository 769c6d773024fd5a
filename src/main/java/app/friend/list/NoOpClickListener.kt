/*
 * Shared click listener that swallows clicks, because onClick has no body.
 */
package app.friend.list

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
